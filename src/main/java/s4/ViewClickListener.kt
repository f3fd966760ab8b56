/*
 * Serves as one function object for many listeners and callbacks: kind picks the branch, and
 * target and context carry whatever that branch needs, cast on use. invoke is the entry point.
 * Kinds 0–2 and 4–7 pass a View to onClickItem, and 3 counts a draft index and posts progress.
 * Kind 8 removes a Handler callback, 9 unlocks a Mutex, and any other kind aborts a DiskLruCache
 * editor. The click branches validate add-mail forms and connect through MailSessionHolder, close
 * feedback, delete or save search history, and mark all mails read.
 */
package s4

import action.ConfirmCallback
import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.lifecycle.viewModelScope
import app.feedback.DialogAction
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.disklrucache.DiskLruCache
import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.core.MailServiceType
import com.ralterix.mail.core.MessageBean
import com.ralterix.mail.databinding.ActivityAddMailBinding
import com.ralterix.mail.databinding.ActivityHandMovementAddMailBinding
import com.ralterix.mail.databinding.ActivitySearchBinding
import com.ralterix.mail.databinding.FragmentMailCenterBinding
import com.ralterix.mail.databinding.FragmentMailCenterDrawerBinding
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.add.HandMovementAddMailActivity
import com.ralterix.mail.ui.basic.FeedbackActivity
import com.ralterix.mail.ui.main.DraftBoxFragment
import com.ralterix.mail.ui.main.MailCenterDrawerFragment
import com.ralterix.mail.ui.main.MailCenterFragment
import com.ralterix.mail.ui.search.SearchActivity
import com.ralterix.mail.ui.viewmodel.SearchViewModel
import dialog.ConfirmDialog
import entity.SearchHistoryEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mail.task.ActionHandler
import mail.task.MailSessionHolder
import kotlinx.coroutines.sync.Mutex
import update.ProgressUpdateTask
import util.ToastUtils
import java.util.regex.Pattern

/**
 * 点击事件及其他回调
 * */
class ViewClickListener(private val kind: Int,private val target:Any?,private val context:Any?): (Any?) -> Any {
    /**
     * Each kind expects its own target and context types, and a mismatched pair fails with
     * ClassCastException. Kind 7 lands in the final else, the search branch, and kind 3 never
     * arrives here.
     */
    private fun onClickItem (view: View) {
        when (kind) {
            0 -> {
                KeyboardUtils.hideSoftInput(view)
                val binding = target as ActivityAddMailBinding
                val email = binding.etEmail.text.toString().trim()
                val password = binding.etPassword.text.toString().trim()
                val activity = context as AddMailActivity

                val matcher =
                    Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}").matcher(email)
                if (matcher.matches() && password.isNotEmpty()) {
                    // The first provider whose suffix ends the address wins. endsWith is called
                    // with ignoreCase false, so a domain typed in a different case from the suffix
                    // falls to OTHER.
                    when (true) {
                        email.endsWith(MailServiceType.QQ.suffix, false) -> MailServiceType.QQ
                        email.endsWith(MailServiceType.M163.suffix, false) -> MailServiceType.M163
                        email.endsWith(MailServiceType.M126.suffix, false) -> MailServiceType.M126
                        email.endsWith(MailServiceType.ALIYUN.suffix, false) -> MailServiceType.ALIYUN
                        else -> MailServiceType.OTHER
                    }.let { type ->
                        if (type == MailServiceType.OTHER) {
                            // parseColor gets a fixed literal, and the catch falls back to black
                            // if it is rejected.
                            val colorInt = try {
                                Color.parseColor("#0060FF")
                            } catch (e: Exception) {
                                Color.BLACK
                            }
                            // Providers without automatic setup get a confirm dialog, and
                            // ConfirmCallback kind 6 receives the answer.
                            ConfirmDialog.show(
                                activity,
                                "当前邮箱不支持自动配置，是否前往手动配置？",
                                ConfirmCallback(activity, 6), confirmColor = colorInt
                            )
                        } else {
                            // Only email, password and the provider id are given here, whereas the
                            // manual branch also fills hosts and ports.
                            val account = MailAccountBean(
                                email = email, password = password, typeId = type.id
                            )
                            // Loading is shown before connect starts. AddMailClickHandler kind 1
                            // hides it when it is invoked with a String message, and DialogAction
                            // 2 receives the account.
                            activity.showLoading()
                            MailSessionHolder.connect(
                                account,
                                DialogAction(2, activity, account),
                                AddMailClickHandler(activity, 1)
                            )
                        }
                    }
                } else {
                    // 提示错误
                    ToastUtils.showToast(
                        activity,
                        "请检查您填写的信息是否正确"
                    )
                }
            }
            1 -> {
                KeyboardUtils.hideSoftInput(view)
                val binding = target as ActivityHandMovementAddMailBinding
                val email = binding.etEmail.text.toString().trim()
                val password = binding.etPassword.text.toString().trim()
                val smtpHost = binding.etSmtpHost.text.toString().trim()
                val smtpPort = binding.etSmtpPort.text.toString().trim()
                val imapHost = binding.etImapHost.text.toString().trim()
                val imapPort = binding.etImapPort.text.toString().trim()

                // All four server fields must be non-empty before email and password are checked.
                // Port text is not checked for being numeric here.
                if (smtpHost.isEmpty() || smtpPort.isEmpty() ||
                    imapHost.isEmpty() || imapPort.isEmpty()
                ) {
                    // 提示错误
                    ToastUtils.showToast(
                        context as HandMovementAddMailActivity,
                        "请检查您填写的信息是否正确"
                    )
                    // Leaves onClickItem early; the else below covers every other path.
                    return
                } else {
                    val activity = context as HandMovementAddMailActivity

                    val matcher = Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}")
                        .matcher(email)
                    // Uses the same email pattern as the automatic branch, plus a non-empty
                    // password.
                    if (matcher.matches() && password.isNotEmpty()) {
                        // The SSL toggles pick the SSL types; the entered ports serve either
                        // type.
                        MailAccountBean(
                            email = email,
                            password = password,
                            typeId = activity.serviceType.id,
                            imapSslType = if (binding.mustImapEncryptionAny.isSelected) 1 else 0,
                            smtpSslType = if (binding.mustSmtpEncryptionAny.isSelected) 1 else 0
                        ).apply {
                            this.imapHost = imapHost
                            this.imapPortSSL = imapPort
                            this.imapPort = imapPort
                            this.smtpHost = smtpHost
                            this.smtpPortSSL = smtpPort
                            this.smtpPort = smtpPort
                        }.let { account ->
                            activity.showLoading()
                            // HandMovementClickHandler kind 1 fills the same slot that
                            // AddMailClickHandler fills in the automatic branch.
                            MailSessionHolder.connect(
                                account,
                                DialogAction(
                                    3,
                                    activity,
                                    account
                                ), HandMovementClickHandler(activity, 1)
                            )
                        }
                    } else {
                        // 提示错误
                        ToastUtils.showToast(
                            activity,
                            "请检查您填写的信息是否正确"
                        )
                    }
                }
            }
            2 -> {
                KeyboardUtils.hideSoftInput(view)
                // 反馈
                val activity = target as FeedbackActivity
                // finish is called before the toast, and the toast still uses the finishing
                // activity as its context.
                activity.finish()
                ToastUtils.showToast(activity, "感谢您的反馈")
            }
            6 -> {
                val activity = target as SearchActivity
                val viewModel: SearchViewModel = activity.viewModel
                // The !! throws NullPointerException if the history row has no id, for example a
                // row that was never stored.
                val historyId = (context as SearchHistoryEntity).id!!
                // Deletion runs on IO within the view model's scope, so it is cancelled if the
                // view model is cleared. Nothing on screen changes in this branch.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.deleteHistory(historyId)
                }
            }
            5 -> {
                val binding = target as FragmentMailCenterBinding
                val fragment = context as MailCenterFragment
                //点击 未读数 置为0
                // 标记全部已读
                binding.readText.text = "未读(0)"
                // Local flags flip first and only rows that changed are redrawn, so 5 items with 2
                // unread produce 2 notifyItemChanged calls. The session call follows afterwards.
                fragment.mailAdapter.data.forEachIndexed { index, item ->
                    val mailInfo = item as MessageBean
                    if (!mailInfo.isRead) {
                        mailInfo.isRead = true
                        fragment.mailAdapter.notifyItemChanged(index)
                    }
                }

                // A fresh counter starting at 0 is made on each click and shared with
                // ActionHandler kind 3, along with the fragment and binding.
                val markedCount = Ref.IntRef()
                // The session call covers fragment.messages, which is a separate list from the
                // adapter data flipped above.
                MailSessionHolder.markAsRead(
                    fragment.messages.toTypedArray(),
                    ActionHandler(3, markedCount, fragment, binding)
                )
            }
            // Follows the same steps as kind 5 for the drawer fragment, with ActionHandler kind 2
            // receiving the counter.
            4 -> {
                // 标记全部已读
                val binding = target as FragmentMailCenterDrawerBinding
                val fragment = context as MailCenterDrawerFragment
                binding.readText.text = "未读(0)"
                fragment.mailAdapter.data.forEachIndexed { index, item ->
                    val mailInfo = item as MessageBean
                    if (!mailInfo.isRead) {
                        mailInfo.isRead = true
                        fragment.mailAdapter.notifyItemChanged(index)
                    }
                }
                val markedCount = Ref.IntRef()
                MailSessionHolder.markAsRead(
                    fragment.messages.toTypedArray(),
                    ActionHandler(2, markedCount, fragment, binding)
                )
            }
            //搜索
            else -> {
                val binding = target as ActivitySearchBinding
                // The key is not trimmed, so a query made only of spaces is still saved and
                // searched.
                val key = binding.etSearch.text.toString()
                if (key.isNotEmpty()) {
                    val history = SearchHistoryEntity()
                    history.keyword = key

                    val activity = context as SearchActivity

                    val viewModel: SearchViewModel = activity.viewModel
                    // History is saved on IO while the search starts at once on the calling
                    // thread, and the two are not ordered.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.saveHistory(history)
                    }
                    activity.search(key)
                } else {
                    // 提示错误
                    ToastUtils.showToast(
                        context as SearchActivity,
                        "请输入要搜索的内容"
                    )
                }
            }
        }
    }
    /**
     * Returns the branch's own result for kinds 8 and 9 and Unit for every other kind.
     */
    override fun invoke(arg: Any?): Any {

        when(kind){
            // target must be a Handler and context the Runnable whose pending posts are removed.
            8 -> return (target as Handler).removeCallbacks(context as Runnable)
            // Mutex.unlock uses context as the owner and throws IllegalStateException if the mutex
            // is not locked or is held by a different owner.
            9 -> return (target as Mutex).unlock(context)
            3->{
                // An index of -1 means there is nothing to update: the counter is left unchanged
                // and no progress task is posted.
                val index = (arg as Number).toInt()
                if (index != -1) {
                    (target as Ref.IntRef).element++
                    val fragment = context as DraftBoxFragment
                    // The task is posted to the root view's queue, so ProgressUpdateTask runs on
                    // the UI thread with 2 as its second argument.
                    fragment.requireRootView()
                        .post(ProgressUpdateTask(index, 2, fragment))
                }
            }
            // Kind 3 is handled above and never reaches onClickItem.
            0, 1, 2, 4, 5, 6, 7 -> {
                return onClickItem(arg as View)
            }
            else->{
                // 写入出错时，在缓存锁内处理对应的编辑项
                val cache = target as DiskLruCache
                val editor = context as DiskLruCache.Editor
                // Locking on the cache object makes the abort wait for, and exclude, other code
                // that synchronizes on the same cache.
                synchronized(cache) {
                    editor.abort()
                }
            }
        }
        return Unit
    }
}

/*
 * Routes draft-box callbacks by caseIndex. Each instance is built with a fixed index, and invoke
 * casts its argument to the type that index expects before dispatching: a View, a numeric result
 * code, a message list or a string. The indices chain into each other. A permission request
 * reports back through index 2, parseMessages reports through index 4, and the
 * MailSessionHolder.fetch started by DraftBoxPermissionAction receives indices 7 and 8. If an
 * index and its argument type don't match, the cast throws ClassCastException.
 */
package app.mail.actions

import android.view.View
import s4.ViewClickListener
import mail.event.MailListChangedEvent
import app.mail.permission.PermissionHelper
import mail.task.CallbackAdapter
import mail.task.DeferredAction
import mail.task.MailSessionHolder
import com.ralterix.mail.core.MessageBean
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.main.DraftBoxFragment
import com.ralterix.mail.ui.search.SearchActivity
import org.greenrobot.eventbus.EventBus

class DraftBoxCallback(val fragment: DraftBoxFragment, val caseIndex: Int) : (Any?) -> Unit {
    private fun onViewClick(view: View) {
        when (caseIndex) {
            0 -> {
                SearchActivity.start(fragment.requireContext())
            }
            1 -> {
                // Each unread bean is flipped locally and only its row is refreshed. With unread
                // items at positions 0 and 2, exactly two notifyItemChanged calls run.
                // MailSessionHolder.markAsRead then receives all of fragment.messages, not only
                // the beans changed here.
                for ((index, item) in fragment.mailAdapter.data.withIndex()) {
                    val bean = item as MessageBean
                    if (!bean.isRead) {
                        bean.isRead = true
                        fragment.mailAdapter.notifyItemChanged(index)
                    }
                }
                val markedCount = kotlin.jvm.internal.Ref.IntRef()
                MailSessionHolder.markAsRead(fragment.messages.toTypedArray(), ViewClickListener(3, markedCount, fragment))
            }
            else -> {
                // Index 3 from invoke arrives here and requests permission.
                // DraftBoxPermissionAction 0 opens AddMailActivity, and DraftBoxCallback 2
                // receives the result code, which opens AddMailActivity only on 200.
                PermissionHelper.request(
                    fragment.requireActivity(),
                    DraftBoxPermissionAction(fragment, 0),
                    DraftBoxCallback(fragment, 2)
                )
            }
        }
    }
    private fun onStringResult(message: String) {
        when (caseIndex) {
            6 -> {
                fragment.uiHandler().post(DraftFolderTask(fragment, message, 1))
            }
            8 -> {
                // Indices 8 and 9 both end the refresh and notify other lists through EventBus
                // before posting the message. Each posts it with its own DraftFolderTask code.
                fragment.finishRefresh(false, true)
                EventBus.getDefault().post(MailListChangedEvent())
                fragment.uiHandler().post(DraftFolderTask(fragment, message, 2))
            }
            9 -> {
                fragment.finishRefresh(false, true)
                EventBus.getDefault().post(MailListChangedEvent())
                fragment.uiHandler().post(DraftFolderTask(fragment, message, 3))
            }
            else -> {
                fragment.uiHandler().post(DraftFolderTask(fragment, message, 4))
            }
        }
    }
    private fun onListResult(messages: java.util.ArrayList<javax.mail.Message>) {
        when (caseIndex) {
            5 -> {
                // The fragment's message cache is replaced before parsing. An empty list skips
                // parsing and ends the refresh with finishRefresh(false, false). A non-empty list
                // is parsed and continues at index 4.
                fragment.messages.clear()
                fragment.messages.addAll(messages)
                if (messages.isNotEmpty()) {
                    MessageBean.parseMessages(messages, CallbackAdapter(fragment, 1), DraftBoxCallback(fragment, 4))
                } else {
                    fragment.finishRefresh(false, false)
                }
            }
            7 -> {
                fragment.finishRefresh(true, false)
                fragment.uiHandler().post(DeferredAction(21, fragment, messages))
            }
            else -> {
                fragment.uiHandler().post(DraftBoxActions(fragment, 2))
                fragment.uiHandler().post(DeferredAction(21, fragment, messages))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0, 1, 3 -> { onViewClick(arg as View) }
            2 -> {
                val resultCode = (arg as Number).toInt()
                if (resultCode == 200) {
                    AddMailActivity.start(fragment.requireContext())
                }
            }
            4 -> {
                (arg as Number).toInt()
                fragment.uiHandler().post(DraftBoxActions(fragment, 1))
            }
            5, 7, 10 -> { onListResult(arg as java.util.ArrayList<javax.mail.Message>) }
            6, 8, 9 -> { onStringResult(arg as String) }
            else -> { onStringResult(arg as String) }
        }
    }
}

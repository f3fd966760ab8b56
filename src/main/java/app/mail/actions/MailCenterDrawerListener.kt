package app.mail.actions

import mail.task.DeferredAction
import mail.task.DeferredMessageAction
import com.ralterix.mail.core.MessageBean
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.main.MailCenterDrawerFragment
import mail.task.MailSessionHolder
import util.ToastUtils
import java.util.ArrayList

/**
 * The drawer's copy of MailCenterClick and MailCenterListCallback. The argument's type depends on
 * kind: 0 and 12 take a Number, 8 the folder tabs, 10 the folder's messages, the rest a String.
 * Kinds 8 to 12 are called on the mail executor, so they post their view work. Kinds 10 to 12
 * belong to the folder load numbered [load]; once a newer load has started they show nothing.
 */
class MailCenterDrawerListener @JvmOverloads constructor(
    private val fragment: MailCenterDrawerFragment,
    private val kind: Int,
    private val load: Int = fragment.folderLoads,
) : (Any?) -> Unit {

    /** Read on the main thread, where the page starts its loads. */
    private fun isLatest() = load == fragment.folderLoads

    /**
     * kind decides how arg is cast, and an argument of the wrong type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?) {
        when (kind) {
            // Only code 200 opens the screen.
            0 -> if ((arg as Number).toInt() == 200) AddMailActivity.start(fragment.requireContext())
            8 -> {
                // The tabs are set first, so the title built by the view state names the selected folder.
                // A copy: a connect clears the session's list before the page has shown it.
                fragment.uiHandler().post(DeferredAction(23, fragment, ArrayList(arg as ArrayList<*>)))
                fragment.uiHandler().post(ViewStateUpdater(fragment, true, false, 1))
            }
            10 -> {
                val messages = arg as ArrayList<javax.mail.Message>
                fragment.messages.clear()
                fragment.messages.addAll(messages)
                if (messages.isNotEmpty()) {
                    // Each parsed bean is applied on the main thread, and it is dropped if a newer
                    // load has started meanwhile.
                    val perBean = { all: Any?, bean: Any? -> fragment.uiHandler().post { if (isLatest()) DeferredMessageAction(12, fragment, all, bean).run() } }
                    // The completion callback keeps this load's number, so a stale count is
                    // dropped as well.
                    MessageBean.parseMessages(messages, perBean, MailCenterDrawerListener(fragment, 12, load))
                } else {
                    // An empty folder has nothing to parse, so the refresh is finished directly.
                    fragment.uiHandler().post { if (isLatest()) fragment.binding.smartRefreshLayout.finishRefresh() }
                }
            }
            12 -> {
                // arg is the folder's message count here.
                val count = (arg as Number).toInt()
                // The folder name is read before posting, so the count goes with the folder that
                // was current when parsing finished.
                val folderName = MailSessionHolder.currentFolderName
                fragment.uiHandler().post {
                    if (isLatest()) {
                        fragment.tabAdapter.updateCount(count, folderName)
                        fragment.binding.smartRefreshLayout.finishRefresh()
                    }
                }
            }
            9 -> {
                // With no session (no mailbox connected) the empty state stays, with its add button.
                fragment.uiHandler().post(ViewStateUpdater(fragment, false, MailSessionHolder.store != null, 1))
                // The failure is posted after the view state, so the main thread shows the toast
                // over the updated state.
                postFailure(arg as String)
            }
            else -> postFailure(arg as String)
        }
    }

    private fun postFailure(message: String) {
        fragment.uiHandler().post {
            // Only kind 11 belongs to a folder load. Every other failure always finishes the
            // refresh and shows the toast.
            if (kind != 11 || isLatest()) {
                fragment.binding.smartRefreshLayout.finishRefresh()
                ToastUtils.showToast(fragment, message)
            }
        }
    }
}

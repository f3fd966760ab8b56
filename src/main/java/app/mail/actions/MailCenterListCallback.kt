/*
 * Receives mail results for the mail-center fragment in two stages. The default kind stores the
 * fetched javax.mail messages in fragment.messages and hands them to MessageBean parsing, with a
 * kind-0 instance of this class as its callback. Kind 0 then takes a numeric code, queues a
 * ProgressUpdateTask with the query, and stops the refresh indicator.
 */
package app.mail.actions

import update.ProgressUpdateTask

import com.ralterix.mail.core.MessageBean
import com.ralterix.mail.ui.main.MailCenterFragment
import mail.task.CallbackAdapter
import java.util.ArrayList

class MailCenterListCallback(
    private val fragment: MailCenterFragment,
    private val query: String,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val code = (arg as Number).toInt()
                // The refresh is finished only after the progress task, since both are posted to
                // the same handler in order.
                fragment.uiHandler().post(ProgressUpdateTask(fragment, query, code, 5))
                fragment.uiHandler().post { fragment.binding.refreshLayout.finishRefresh() }
            }
            else -> {
                // The cast is unchecked, so element types are not verified here.
                val allMails = arg as ArrayList<javax.mail.Message>
                // Clear then addAll replaces earlier messages instead of appending to them.
                fragment.messages.clear()
                fragment.messages.addAll(allMails)
                if (allMails.isNotEmpty()) {
                    val companion = MessageBean.Companion
                    val adapter = CallbackAdapter(fragment, 3)
                    val callback = MailCenterListCallback(fragment, query, 0)
                    companion.parseMessages(allMails, adapter, callback)
                } else {
                    // With nothing to parse, no kind-0 callback will come, so the refresh is
                    // finished here.
                    fragment.uiHandler().post { fragment.binding.refreshLayout.finishRefresh() }
                }
            }
        }
    }
}

package app.mail.actions

import com.ralterix.mail.ui.main.WriteFragment
import mail.task.MailSessionHolder

/**
 * The send after the ad gate of WriteClick kind 0: the outcome arrives through the kind-1 send
 * callbacks.
 */
class WriteFragmentAction(
    private val fragment: WriteFragment,
    private val to: String,
    private val subject: String,
    private val body: String,
    private val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        // onWriteClick runs before sendMail starts.
        fragment.onWriteClick()
        // The result arrives later on the mail executor through one of the two kind callbacks.
        MailSessionHolder.sendMail(to, subject, body, SendMailAction(fragment, kind), SendMailCallback(fragment, kind), false)
    }
}

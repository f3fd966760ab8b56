/*
 * Validates the write screen's recipient and sends the mail through MailSessionHolder. Both kinds
 * read the same three fields and use the same check. They differ only in which WriteAction and
 * WriteTextHandler kinds they pass and in the final boolean given to sendMail.
 */
package app.mail.ui

import android.view.View
import com.ralterix.mail.databinding.ActivityWriteBinding
import com.ralterix.mail.ui.core.WriteActivity
import com.blankj.utilcode.util.KeyboardUtils
import java.util.regex.Pattern
import mail.task.MailSessionHolder
import util.ToastUtils

class SendClickHandler(
    val binding: ActivityWriteBinding,
    val activity: WriteActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // The argument must be a View, or the cast throws.
        onSendClick(arg as View)
    }

    fun onSendClick(view: View) {
        when (kind) {
            0 -> {
                // The keyboard is hidden before validation, so it closes even when the recipient
                // is rejected.
                KeyboardUtils.hideSoftInput(view)
                val recipient = binding.etRecipient.text.toString()
                val subject = binding.etSubject.text.toString()
                val body = binding.etContent.text.toString()
                if (recipient.length == 0 || !Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}").matcher(recipient).matches()) {
                    ToastUtils.showToast(activity, "收件人输入有误")
                } else {
                    activity.showLoading()
                    // Loading stays shown until WriteAction kind 0 or WriteTextHandler kind 1
                    // hides it.
                    MailSessionHolder.sendMail(recipient, subject, body, WriteAction(activity, 0), WriteTextHandler(activity, 1), false)
                }
            }
            else -> {
                KeyboardUtils.hideSoftInput(view)
                val recipient = binding.etRecipient.text.toString()
                val subject = binding.etSubject.text.toString()
                val body = binding.etContent.text.toString()
                if (recipient.length == 0 || !Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}").matcher(recipient).matches()) {
                    ToastUtils.showToast(activity, "收件人输入有误")
                } else {
                    activity.showLoading()
                    // Passes true and the second pair of callbacks, whose runnables take kind 1.
                    MailSessionHolder.sendMail(recipient, subject, body, WriteAction(activity, 1), WriteTextHandler(activity, 2), true)
                }
            }
        }
    }
}

/*
 * Handles the compose screen's send click by hiding the keyboard, reading recipient, subject and
 * body from the binding, and checking the recipient against an email pattern. Kind 0 shows an ad
 * and hands the fields to WriteFragmentAction and WriteFragmentClickListener. Any other kind calls
 * onWriteClick and sends at once through MailSessionHolder. An empty or invalid recipient only
 * shows an error toast.
 */
package app.mail.actions

import android.view.View
import com.ralterix.mail.databinding.FragmentWriteBinding
import ads.AdHelper
import com.ralterix.mail.ui.main.WriteFragment
import com.blankj.utilcode.util.KeyboardUtils
import util.ToastUtils
import app.mail.actions.WriteFragmentAction
import mail.task.MailSessionHolder
import java.util.regex.Pattern

class WriteClick(
    private val binding: FragmentWriteBinding,
    private val fragment: WriteFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(arg: Any?) {
        when (kind) {
            // Both branches cast the argument to View, so a non-View argument throws
            // ClassCastException.
            0 -> onClick(arg as View)
            else -> onClick(arg as View)
        }
    }
    fun onClick(v: View) {
        when (kind) {
            0 -> {
                KeyboardUtils.hideSoftInput(v)
                val to = binding.recipientInput.text.toString()
                val subject = binding.subjectInput.text.toString()
                val body = binding.contentInput.text.toString()
                if (to.isNotEmpty() && Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}").matcher(to).matches()) {
                    AdHelper.show(fragment.requireActivity(), WriteFragmentAction(fragment, to, subject, body, 1), WriteFragmentClickListener(fragment, to, subject, body))
                } else {
                    ToastUtils.showToast(fragment, "收件人输入有误")
                }
            }
            else -> {
                KeyboardUtils.hideSoftInput(v)
                val to = binding.recipientInput.text.toString()
                val subject = binding.subjectInput.text.toString()
                val body = binding.contentInput.text.toString()
                if (to.isNotEmpty() && Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}").matcher(to).matches()) {
                    // onWriteClick runs before sendMail, and the values passed to sendMail are the
                    // ones read above.
                    fragment.onWriteClick()
                    MailSessionHolder.sendMail(to, subject, body, SendMailAction(fragment, 2), SendMailCallback(fragment, 2), true)
                } else {
                    ToastUtils.showToast(fragment, "收件人输入有误")
                }
            }
        }
    }
}

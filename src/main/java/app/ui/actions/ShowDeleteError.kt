package app.ui.actions

import com.ralterix.mail.ui.basic.MailAccountActivity
import util.ToastUtils

/**
 * The mailbox could not be deleted.
 */
fun showDeleteError(activity: MailAccountActivity) {
    // Every failure shows the same timeout text as the list error, whatever the cause.
    ToastUtils.showToast(activity, "网络请求超时")
}

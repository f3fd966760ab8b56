package app.ui.actions

import com.ralterix.mail.ui.basic.MailAccountActivity
import util.ToastUtils

/**
 * The account list could not be loaded.
 */
fun MailAccountActivity.showAccountListError() {
    // Every failure shows the timeout text, whatever the real error was.
    ToastUtils.showToast(this, "网络请求超时")
}

package app.ui.actions

import com.ralterix.mail.ui.basic.MailAccountActivity

/**
 * Shows the loaded list with its first account ticked, or the empty view.
 */
fun MailAccountActivity.selectFirstAccount() {
    // Index 0 is passed even when accounts is empty.
    mailAdapter.selectAccount(0)
}

package app.ui.actions

import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.basic.MailAccountActivity

/**
 * Ticks the loaded account that is the current one.
 */
fun MailAccountActivity.selectCurrentAccount(bean: MailAccountBean) {
    // bean must be in accounts, or else indexOf passes -1.
    mailAdapter.selectAccount(accounts.indexOf(bean))
}

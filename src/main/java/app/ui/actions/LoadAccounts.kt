/*
 * Reloads the account list for the mail-account screen and chooses which account to select. On
 * success the list is cleared and rebuilt from the response, and the account matching the
 * session's current id is selected. If none matches, the id is 0, or the list is empty,
 * selectFirstAccount runs instead. An empty list or a failed request posts MailAccountEvent with
 * null, and a failure also shows an error.
 */
package app.ui.actions

import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.basic.MailAccountActivity
import com.ralterix.android.repository.network.api.model.EmailListResponse
import events.MailAccountEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mail.result.RequestFailure
import app.mail.result.RequestSuccess
import mail.task.MailSessionHolder
import org.greenrobot.eventbus.EventBus

suspend fun MailAccountActivity.loadAccounts() {
    val result = this.requestViewModel.loadEmailList()
    if (result is RequestSuccess) {
        this.accounts.clear()
        if (!(result.data as EmailListResponse).list.isEmpty()) {
            (result.data as EmailListResponse).list.forEach { item ->
                this.accounts.add(MailAccountBean.fromEmailItem(item))
            }
            if (MailSessionHolder.currentAccountId() != 0) {
                this.accounts.find { it.id == MailSessionHolder.currentAccountId() }?.let { bean ->
                    withContext(Dispatchers.Main) { selectCurrentAccount(bean) }
                    // Returning here skips the selectFirstAccount fallback below.
                    return
                }
            }
        } else {
            EventBus.getDefault().post(MailAccountEvent(null))
        }
        withContext(Dispatchers.Main) { selectFirstAccount() }
    } else if (result is RequestFailure) {
        EventBus.getDefault().post(MailAccountEvent(null))
        withContext(Dispatchers.Main) { showAccountListError() }
    }
}

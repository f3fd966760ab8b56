package app.ui.actions

import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.basic.MailAccountActivity
import event.CurrentAccountEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import request.RequestFailure
import request.RequestSuccess
import mail.task.MailSessionHolder

suspend fun MailAccountActivity.EmailListLoadJob() {
    val result = this.requestViewModel.loadEmailList()
    if (result is RequestSuccess) {
        this.accounts.clear()
        if (!result.data.list.isEmpty()) {
            result.data.list.forEach { item ->
                this.accounts.add(MailAccountBean.fromEmailItem(item))
            }
            // An id of zero means no current account, so the detail lookup is skipped and the list
            // refresh runs.
            if (MailSessionHolder.currentAccountId() != 0) {
                this.accounts.find { it.id == MailSessionHolder.currentAccountId() }?.let { bean ->
                    withContext(Dispatchers.Main) { EmailDetailLoadJob(bean) }
                    // Returning here skips the list refresh; if the current id matches no loaded
                    // account, the list refresh runs instead.
                    return
                }
            }
        } else {
            // An empty list posts a null current account before the list refreshes.
            u8.e.b().f(CurrentAccountEvent(null))
        }
        withContext(Dispatchers.Main) { EmailListRefreshJob() }
    } else if (result is RequestFailure) {
        u8.e.b().f(CurrentAccountEvent(null))
        withContext(Dispatchers.Main) { EmailListErrorJob() }
    }
}

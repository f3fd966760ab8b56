package app.mail.actions

import androidx.lifecycle.ViewModelProvider
import app.mail.result.RequestSuccess
import com.ralterix.android.repository.network.api.model.EmailListResponse
import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.main.MailCenterDrawerFragment
import com.ralterix.mail.ui.viewmodel.RequestViewModel
import kotlinx.coroutines.CoroutineScope
import mail.task.MailSessionHolder

/**
 * Loads the mailbox list for the main page, as CscmMainLoader does, and selects the current
 * mailbox: the saved one, else the first. No mailbox, or no list, selects none (the empty state).
 */
class MailCenterDrawerLoader(private val fragment: MailCenterDrawerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model is scoped to the fragment, so repeated loads share one instance.
        val result = ViewModelProvider(fragment)[RequestViewModel::class.java].loadEmailList()
        // A failure, a payload of another type or a null list gives an empty list, which selects
        // no mailbox.
        val accounts = ((result as? RequestSuccess)?.data as? EmailListResponse)?.list.orEmpty()
            .map { MailAccountBean.fromEmailItem(it) }
        // If the saved id matches no loaded account, the first one is selected instead.
        fragment.selectAccount(accounts.firstOrNull { it.id == MailSessionHolder.currentAccountId() } ?: accounts.firstOrNull())
    }
}

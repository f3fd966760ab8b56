/*
 * Loads the email account list on Dispatchers.IO and rebuilds the fragment's account beans from
 * it. It then re-syncs the account the session already holds, or selects and connects the first
 * account. An empty list posts a MailAccountEvent carrying null, and a failed request posts the
 * same event and also shows a timeout toast on the main thread.
 */
package app.mail.actions

import app.privacy.AppPreferences
import app.mail.result.RequestFailure
import app.mail.result.RequestSuccess
import com.ralterix.android.repository.network.api.model.EmailListResponse
import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.main.CscmMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import callback.AccountCallback
import events.MailAccountEvent
import mail.task.MailSessionHolder
import org.greenrobot.eventbus.EventBus

class CscmMainLoader(
    private val fragment: CscmMainFragment,
) {

    /**
     * Must run inside a coroutine; only the load runs on IO, and the rest continues in the
     * caller's context.
     */
    suspend operator fun invoke() {
        val resource = withContext(Dispatchers.IO) {
            fragment.viewModel.loadEmailList()
        }
        if (resource is RequestSuccess) {
            // Clearing before refilling keeps accountList equal to the latest response, with no
            // entries left over from earlier loads.
            fragment.accountList.clear()
            val emails = (resource.data as EmailListResponse).list
            if (emails.isNotEmpty()) {
                for (item in emails) {
                    fragment.accountList.add(MailAccountBean.fromEmailItem(item))
                }
                // An id of 0 is handled as no current account, so the first loaded account becomes
                // the selection.
                if (MailSessionHolder.currentAccountId() != 0) {
                    val accountBean = fragment.accountList.firstOrNull { it.id == MailSessionHolder.currentAccountId() }
                    // If the current id matches no loaded account, nothing is synced or connected.
                    if (accountBean != null) {
                        withContext(Dispatchers.Main) {
                            // The sync coroutine is driven directly through invokeSuspend on the
                            // main dispatcher.
                            AccountSyncCoroutine(fragment, accountBean, null).invokeSuspend(Unit)
                        }
                    }
                } else {
                    // emails was non-empty, so accountList holds at least one entry here.
                    val id = fragment.accountList[0].id
                    // A null id skips saving and selecting, but the first account is still
                    // connected below.
                    if (id != null) {
                        AppPreferences.put(id, "lastSelectAccountId")
                        MailSessionHolder.selectedAccountId = id
                    }
                    val account = fragment.accountList[0]
                    // EventAction.SYNC posts MailListChangedEvent when the session invokes it with
                    // a String.
                    MailSessionHolder.connect(account, AccountCallback(account, 8), EventAction.SYNC)
                }
            } else {
                EventBus.getDefault().post(MailAccountEvent(null))
            }
        } else if (resource is RequestFailure) {
            EventBus.getDefault().post(MailAccountEvent(null))
            withContext(Dispatchers.Main) {
                TimeoutToastCoroutine(fragment, null).invokeSuspend(Unit)
            }
        }
    }
}

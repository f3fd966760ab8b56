/*
 * Loads the mailbox list through RequestViewModel in a coroutine and rebuilds fragment.mailList
 * from it. On success the list is cleared and filled with one MailAccountBean per EmailItem, plus
 * two fixed entries with ids -1 and -2. The current account is then reselected, or the first tab
 * is opened, on the main thread. An empty list posts MailAccountEvent(null) and still opens the
 * first tab. A failure posts the same event and shows the timeout notice without touching the
 * list.
 */
package app.mail.actions

import events.MailAccountEvent
import app.mail.result.RequestFailure
import app.mail.result.RequestSuccess
import com.ralterix.android.repository.network.api.model.EmailItem
import com.ralterix.android.repository.network.api.model.EmailListResponse
import com.ralterix.mail.core.MailAccountBean
import mail.task.MailSessionHolder
import com.ralterix.mail.ui.main.MainFragment
import com.ralterix.mail.ui.viewmodel.RequestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class LoadEmailListCoroutine(val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = fragment.viewModel.value
        val viewModel = value as RequestViewModel
        val result = viewModel.loadEmailList()
        when (result) {
            is RequestSuccess -> {
                fragment.uiHandler().post(MainRefreshTask(fragment, 0))
                val accounts = fragment.mailList
                accounts.clear()
                val emailItems = (result.data as EmailListResponse).list
                if (emailItems.isNotEmpty()) {
                    for (item: EmailItem in emailItems) {
                        val account = MailAccountBean.fromEmailItem(item)
                        accounts.add(account)
                    }
                    // The two negative-id entries are appended only when real accounts exist, so
                    // they always come after those accounts at the end of the list.
                    accounts.add(MailAccountBean(-1, "添加新邮箱"))
                    accounts.add(MailAccountBean(-2, "删除此邮箱"))
                    // A current id of 0 skips the lookup. An id that isn't in the list also falls
                    // through to MainFirstTabTask.
                    if (MailSessionHolder.currentAccountId() != 0) {
                        val currentAccount = accounts.firstOrNull { it.id == MailSessionHolder.currentAccountId() }
                        if (currentAccount != null) {
                            // A matching account is selected and the method returns, so
                            // MainFirstTabTask does not run.
                            withContext(Dispatchers.Main) { MainTabSelectTask(fragment, currentAccount, null).invokeSuspend(Unit) }
                            return
                        }
                    }
                } else {
                    EventBus.getDefault().post(MailAccountEvent(null))
                }
                withContext(Dispatchers.Main) { MainFirstTabTask(fragment, null).invokeSuspend(Unit) }
            }
            is RequestFailure -> {
                fragment.uiHandler().post(MainRefreshTask(fragment, 1))
                EventBus.getDefault().post(MailAccountEvent(null))
                withContext(Dispatchers.Main) { MainTimeoutNotifyTask(fragment, null).invokeSuspend(Unit) }
            }
        }
    }
}

/*
 * Deletes a mailbox through RequestViewModel in a coroutine and reports the outcome. Either result
 * dismisses the loading indicator. Success posts MailListChangeEvent with the bean and false, and
 * failure shows the timeout toast on the main thread.
 */
package app.mail.actions

import events.MailListChangeEvent
import app.mail.result.RequestFailure
import app.mail.result.RequestSuccess
import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.main.MainFragment
import com.ralterix.mail.ui.viewmodel.RequestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Deletes the mailbox with accountId; bean is used only in the success event.
 */
class MainFragmentDeleteJob(
    val fragment: MainFragment,
    val accountId: Int,
    val bean: MailAccountBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = fragment.viewModel.value
        val viewModel = value as RequestViewModel
        val result = viewModel.deleteEmail(accountId)
        // Only these two result types are handled. dismissLoading runs on the current dispatcher,
        // while the toast task is switched to Dispatchers.Main.
        if (result is RequestSuccess) {
            fragment.dismissLoading()
            EventBus.getDefault().post(MailListChangeEvent(bean, false))
        } else if (result is RequestFailure) {
            fragment.dismissLoading()
            withContext(Dispatchers.Main) { MainTimeoutToastTask(fragment, null).invokeSuspend(Unit) }
        }
    }
}

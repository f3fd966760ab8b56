/*
 * Deletes one mail account from either the account screen or the main fragment, chosen by kind.
 * For kind 0 the target is cast to MailAccountActivity, and for any other kind it is cast to
 * MainFragment, so a mismatched target throws ClassCastException. Both paths show loading first
 * and run in the host's lifecycleScope. The activity path deletes through its view model and posts
 * MailListChangeEvent on success. The fragment path hands the work to MainFragmentDeleteJob.
 */
package app.ui.actions

import androidx.lifecycle.lifecycleScope
import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.basic.MailAccountActivity
import com.ralterix.mail.ui.main.MainFragment
import events.MailListChangeEvent
import app.mail.actions.MainFragmentDeleteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mail.result.RequestFailure
import app.mail.result.RequestSuccess
import org.greenrobot.eventbus.EventBus

class AccountDeleteAction(
    private val target: Any,
    private val accountId: Int,
    private val account: MailAccountBean,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        execute()
    }

    fun execute() {
        when (kind) {
            0 -> {
                val activity = target as MailAccountActivity
                activity.showLoading()
                activity.lifecycleScope.launch {
                    // The suspend call's result is checked below only for RequestSuccess and
                    // RequestFailure, and each branch hides loading itself.
                    val result = activity.requestViewModel.deleteEmail(accountId)
                    if (result is RequestSuccess) {
                        activity.hideLoading()
                        // The change is announced only after the deletion succeeds; on failure,
                        // the error toast is shown on the main thread instead.
                        EventBus.getDefault().post(MailListChangeEvent(account, false))
                    } else if (result is RequestFailure) {
                        activity.hideLoading()
                        withContext(Dispatchers.Main) { showDeleteError(activity) }
                    }
                }
            }
            else -> {
                val fragment = target as MainFragment
                fragment.showLoading()
                // The fragment shows loading here, and the hide is left to MainFragmentDeleteJob.
                fragment.lifecycleScope.launch(block = MainFragmentDeleteJob(fragment, accountId, account))
            }
        }
    }
}

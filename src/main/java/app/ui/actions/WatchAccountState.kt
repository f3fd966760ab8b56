package app.ui.actions

import com.ralterix.mail.ui.basic.SettingActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/**
 * This collects in the caller's coroutine, so run it in its own launched job.
 */
suspend fun SettingActivity.watchAccountState() {
    // The state the screen opens with is not a change: only a later logout closes it.
    val flow = this.requestViewModel.accountState.drop(1)
    // collectLatest cancels any unfinished logout job when a newer account state arrives.
    flow.collectLatest { closeOnLogout(it) }
}

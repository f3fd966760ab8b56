package app.ui.actions

import com.ralterix.mail.ui.basic.SettingActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun SettingActivity.SettingProfileCollector() {
    val flow = this.requestViewModel.accountState
    // collectLatest cancels any unfinished logout job when a newer account state arrives.
    flow.collectLatest { SettingLogoutJob(it) }
}

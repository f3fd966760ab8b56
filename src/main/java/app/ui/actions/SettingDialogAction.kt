package app.ui.actions

import androidx.lifecycle.lifecycleScope
import com.ralterix.mail.ui.basic.SettingActivity
import kotlinx.coroutines.launch

/**
 * Kind 0 calls cancelAccount and every other kind calls logout, each in the activity's
 * lifecycleScope, so it is cancelled when the activity is destroyed.
 */
class SettingDialogAction(private val activity: SettingActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        execute()
    }

    fun execute() {
        when (kind) {
            0 -> {
                activity.lifecycleScope.launch {
                    activity.requestViewModel.cancelAccount()
                }
            }
            else -> {
                activity.lifecycleScope.launch {
                    activity.requestViewModel.logout()
                }
            }
        }
    }
}

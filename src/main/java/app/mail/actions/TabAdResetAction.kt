/*
 * Marks the tab at tabIndex as not needing an inserted ad by writing false for that index into the
 * view model's needInsertAd.
 */
package app.mail.actions

import com.ralterix.mail.ui.main.MainActivity
import com.ralterix.mail.ui.viewmodel.TabSwitchInsertAdViewModel

class TabAdResetAction(val activity: MainActivity, val tabIndex: Int) : () -> Unit {
    private fun execute() {
        val value = activity.tabAdViewModel.value
        val viewModel = value as TabSwitchInsertAdViewModel
        viewModel.needInsertAd.put(tabIndex, false)
    }

    override fun invoke() {
        execute()
    }
}

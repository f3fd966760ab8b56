package searchui

import mail.task.DeferredAction
import androidx.lifecycle.viewModelScope
import com.ralterix.mail.ui.BaseDialogFragment
import com.ralterix.mail.ui.dialog.SearchHistoryDeleteDialog
import com.ralterix.mail.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The search screen's callbacks by kind: 0 gets the history list, 1 is the back button, 2 the
 * delete-history button, 3 gets a failure message and 4 the number of results.
 */
class SearchCallback(
    private val kind: Int,
    private val activity: SearchActivity,
) : (Any?) -> Unit {

    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> DeferredAction(26, activity, arg).run()
            1 -> activity.onBackPressed()
            // The whole history is cleared only once the dialog is confirmed.
            2 -> {
                val dialog = SearchHistoryDeleteDialog()
                // History is cleared on the IO dispatcher inside viewModelScope, so the work ends
                // with the view model.
                dialog.onConfirm = {
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.clearHistory()
                    }
                }
                BaseDialogFragment.showFragment(dialog, activity.supportFragmentManager)
            }
            // For kind 3 the argument has to be a String. The result is posted to the UI handler.
            3 -> activity.uiHandler().post(DeferredAction(27, activity, arg as String))
            // Nothing found: the empty list shows "没有搜索到相关邮件".
            else -> if ((arg as Number).toInt() == 0) {
                activity.uiHandler().post { activity.resultAdapter.setList(ArrayList()) }
            }
        }
    }
}

/*
 * Handles AddMailActivity callbacks, with kind choosing the branch. For kind 1 the argument is a
 * String message: loading is hidden and DeferredAction 18 runs on the UI thread. Every other kind
 * treats the argument as a clicked View.
 */
package s4

import android.view.View
import mail.task.DeferredAction
import com.ralterix.mail.ui.add.AddMaiHelpActivity
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.add.HandMovementAddMailActivity

class AddMailClickHandler(private val activity: AddMailActivity, private val kind: Int) : (Any?) -> Unit {
    /**
     * Kind 2 opens the help screen and 0 closes the activity. Any other value, including 1 if
     * reached, opens the manual setup screen.
     */
    internal fun onClickItem(view: View) {
        when (kind) {
            2 -> AddMaiHelpActivity.start(activity)
            0 -> {
                activity.finish()
            }
            else -> HandMovementAddMailActivity.start(activity)
        }
    }
    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                // A non-String argument for kind 1 throws ClassCastException.
                val message = arg as String
                activity.hideLoading()
                activity.runOnUiThread(DeferredAction(18, activity, message))
            }
            else -> onClickItem(arg as View)
        }
        return Unit
    }
}

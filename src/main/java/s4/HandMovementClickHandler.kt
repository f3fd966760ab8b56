package s4

import mail.task.DeferredAction
import com.ralterix.mail.ui.add.HandMovementAddMailActivity

/**
 * kind 0 closes the manual setup screen; kind 1 takes the message of a failed login.
 */
class HandMovementClickHandler(private val activity: HandMovementAddMailActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                // For kind 1 the argument has to be a String. Any kind other than 1 closes the
                // screen.
                val message = arg as String
                // The loading view is hidden on the calling thread, before the message is posted.
                activity.hideLoading()
                // The login callback may arrive off the main thread.
                activity.runOnUiThread(DeferredAction(19, activity, message))
            }
            else -> activity.finish()
        }
    }
}

package action

import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.add.HandMovementAddMailActivity

/**
 * The confirmed "set up manually?" question: opens the manual setup screen.
 */
class ConfirmCallback(private val activity: AddMailActivity, private val kind: Int) : () -> Unit {
    /**
     * The activity is passed only as the context the manual setup screen is started from.
     */
    override fun invoke() {
        HandMovementAddMailActivity.start(activity)
    }
}

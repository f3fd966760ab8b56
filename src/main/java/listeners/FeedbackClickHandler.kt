package listeners

import com.ralterix.mail.ui.basic.FeedbackActivity

/**
 * kind 0 is the back button, kind 1 the "知道了" button of the success panel; both close the
 * feedback screen.
 */
class FeedbackClickHandler(private val activity: FeedbackActivity, private val kind: Int) : (Any?) -> Unit {
    /**
     * Every kind, and any view including null, closes the screen.
     */
    override fun invoke(view: Any?) {
        activity.finish()
    }
}

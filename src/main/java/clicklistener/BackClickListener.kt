package clicklistener

import android.app.Activity

/**
 * The back button of a screen: closes it.
 */
class BackClickListener(private val activity: Activity, private val kind: Int) : (Any?) -> Unit {
    /**
     * The view argument is not read, so any click source closes the screen.
     */
    override fun invoke(view: Any?) {
        activity.finish()
    }
}

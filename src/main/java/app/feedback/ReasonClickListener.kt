package app.feedback

import android.view.View
import android.widget.TextView

/**
 * A close reason of the feed-ad close dialog; every reason closes the ad the way the first one
 * does. index tells the reasons apart.
 */
class ReasonClickListener(private val firstReason: TextView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // performClick runs the first reason's own listener, so every reason shares one close
        // path.
        firstReason.performClick()
    }
}

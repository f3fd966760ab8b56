package views

import android.os.SystemClock
import android.view.View

/**
 * Click and visibility helpers for views.
 */
object ViewHelper {

    /** Taps closer together than this on one view count as one. */
    private const val CLICK_INTERVAL = 500L

    /**
     * Runs block on a click; a second tap within CLICK_INTERVAL of the last accepted one is
     * dropped, so a quick double tap runs it once.
     */
    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Any?) {
        // Starts one interval back, so the first tap always passes.
        var lastClick = -CLICK_INTERVAL
        // Each call gets its own lastClick, so the timing is per view.
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // With 500 ms: taps at 1000 and 1400 run block once, and a tap at 1500 runs it again.
            if (now - lastClick >= CLICK_INTERVAL) {
                lastClick = now
                block(it)
            }
        }
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

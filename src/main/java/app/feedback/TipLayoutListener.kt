package app.feedback

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Keeps the tip above the soft keyboard: while the keyboard covers the lower part of the window,
 * the tip gets the keyboard's height as its bottom margin.
 */
class TipLayoutListener(private val tvTip: TextView, private val root: View) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        // This is the part of the window below the visible frame. For example, a root height of
        // 2400 with a visible bottom of 1500 gives 900.
        val keyboardHeight = root.rootView.height - visible.bottom
        // A gap over a quarter of the root height counts as the keyboard. For example, 900 > 600
        // applies the margin.
        FeedDialogs.applyBottomMargin(keyboardHeight > root.rootView.height / 4, tvTip, keyboardHeight)
    }
}

package com.ralterix.mail.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Spacer for the top of screens drawn under the status bar: as wide as its parent allows and as
 * tall as the system status bar.
 */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the width from the spec whatever its mode; the height ignores the spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight())
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private fun statusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the system has no such dimen, and the view is then 0 pixels tall.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}

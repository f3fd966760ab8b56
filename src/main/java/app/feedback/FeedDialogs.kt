/*
 * Builds the close-feed dialog, whose rows report a close reason and whose suggestion entry opens
 * a second dialog through DialogAction kind 0. The same caller callback is reached either
 * directly, through ActionWrapper, or later through the suggestion dialog's submit.
 * applyBottomMargin adjusts the tip text's bottom margin for layout changes.
 */
package app.feedback

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.whzmjy.mailbox.R
import widget.DialogClickListener

object FeedDialogs {

    @JvmStatic
    fun applyBottomMargin(enabled: Boolean, tvTip: TextView, bottomMargin: Int) {
        // Both branches need RelativeLayout params on tvTip, or the cast throws; disabling resets
        // the margin to 0 rather than restoring any earlier value.
        if (enabled) {
            val lp = tvTip.layoutParams as RelativeLayout.LayoutParams
            lp.bottomMargin = bottomMargin
            // Reassigning layoutParams, rather than only mutating them, is what makes the view
            // request a new layout.
            tvTip.layoutParams = lp
        } else {
            val lp = tvTip.layoutParams as RelativeLayout.LayoutParams
            lp.bottomMargin = 0
            tvTip.layoutParams = lp
        }
    }

    @JvmStatic
    fun showCloseFeedDialog(activity: Activity, callback: () -> Unit) {
        // Runs the callback directly, for the first row.
        val handleSubmit: () -> Unit = ActionWrapper(callback, 0)
        // Opens the suggestion dialog with the same callback, so submitting there reaches the
        // caller just as tv1 does.
        val handleOther: () -> Any? = DialogAction(0, activity, callback)

        val dialog = Dialog(activity, R.style.FeedCloseDialogStyle)
        val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_close_feed, null)
        val tv1 = layout.findViewById<TextView>(R.id.tv1)
        val tv2 = layout.findViewById<TextView>(R.id.tv2)
        val tv3 = layout.findViewById<TextView>(R.id.tv3)
        val tv4 = layout.findViewById<TextView>(R.id.tv4)
        val tv5 = layout.findViewById<TextView>(R.id.tv5)
        val tv6 = layout.findViewById<TextView>(R.id.tv6)
        val tv7 = layout.findViewById<TextView>(R.id.tv7)
        val tvSuggestion = layout.findViewById<TextView>(R.id.tv_suggestion)
        
        // tv1 and the suggestion entry both use DialogClickListener on this dialog, with codes 2
        // and 3.
        tv1.setOnClickListener(DialogClickListener(dialog, handleSubmit, 2))
        // Each of the six reason rows gets a listener holding tv1 and its own index, 0 to 5.
        tv2.setOnClickListener(ReasonClickListener(tv1, 0))
        tv3.setOnClickListener(ReasonClickListener(tv1, 1))
        tv4.setOnClickListener(ReasonClickListener(tv1, 2))
        tv5.setOnClickListener(ReasonClickListener(tv1, 3))
        tv6.setOnClickListener(ReasonClickListener(tv1, 4))
        tv7.setOnClickListener(ReasonClickListener(tv1, 5))
        tvSuggestion.setOnClickListener(DialogClickListener(dialog, handleOther, 3))
        dialog.setContentView(layout)
        val window = dialog.window
        if (window != null) {
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Unlike the suggestion dialog, no gravity is set here, only full width and
            // wrap-content height.
            window.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}

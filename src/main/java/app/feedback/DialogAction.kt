/*
 * Runs one of several UI actions chosen by kind, casting target and payload to the types that
 * branch expects. Kind 0 builds and shows the bottom-anchored free-text suggestion dialog that
 * FeedDialogs opens from its close-feed dialog. Kinds 2 and 3 turn a MailAccountBean into an email
 * item and start an add-account task on the activity's lifecycleScope. Kind 4 ticks the login
 * agreement box and runs the payload callback after a delay. Any other kind does nothing.
 */
package app.feedback

import addmail.HandAddMailTask
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.add.HandMovementAddMailActivity
import com.ralterix.mail.ui.basic.LoginActivity
import com.whzmjy.mailbox.R
import kotlinx.coroutines.launch
import s4.AddMailAccountTask
import tasks.CallbackRunnable

/**
 * A target or payload of the wrong type for the kind throws ClassCastException at the cast, before
 * anything is shown or started.
 */
class DialogAction(val kind: Int, val target: Any, val payload: Any) : () -> Unit {

    fun perform() {
        when (kind) {
            0 -> {
                val activity = target as Activity
                // The caller's callback is wrapped with kind 1, but ActionWrapper runs it the same
                // way for any kind.
                val onSubmit = ActionWrapper(payload as () -> Unit, 1)
                val dialog = Dialog(activity, R.style.FeedSuggestionDialogStyle)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_other_suggestion, null)
                val ivClose = view.findViewById<View>(R.id.iv_close)
                val tvSubmit = view.findViewById<View>(R.id.tv_submit)
                val et = view.findViewById<EditText>(R.id.et)
                val tvTip = view.findViewById<TextView>(R.id.tv_tip)
                
                // Close and submit listeners share the dialog, the inflated view and the wrapped
                // callback, passed in different argument orders.
                ivClose.setOnClickListener(SuggestionClickListener(dialog, view, onSubmit))
                tvSubmit.setOnClickListener(SuggestionClickListener(dialog, onSubmit, view))
                et.addTextChangedListener(TipTextWatcher(tvTip, 0))
                dialog.setContentView(view)
                val window = dialog.window
                if (window != null) {
                    val lp = window.attributes
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Bottom gravity plus full width and wrap-content height pins the dialog to
                    // the screen's bottom edge.
                    lp.gravity = Gravity.BOTTOM
                    window.attributes = lp
                }
                
                // Registered after the content is set and before show, so the listener observes
                // the dialog's layout passes from the first one onward.
                view.viewTreeObserver.addOnGlobalLayoutListener(TipLayoutListener(tvTip, view))
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
            2 -> {
                val activity = target as AddMailActivity
                val item = (payload as MailAccountBean).toEmailItem()
                // lifecycleScope ties the coroutine to the activity, so the task is cancelled once
                // that lifecycle is destroyed.
                activity.lifecycleScope.launch { AddMailAccountTask(activity, item).run() }
            }
            3 -> {
                val activity = target as HandMovementAddMailActivity
                val item = (payload as MailAccountBean).toEmailItem()
                activity.lifecycleScope.launch { HandAddMailTask(activity, item).run() }
            }
            4 -> {
                val activity = target as LoginActivity
                val binding = activity.requireBinding()
                val observer = payload as () -> Unit
                
                binding.cbAgree.isChecked = true
                // The box is checked at once, and the observer callback runs 500 ms later through
                // a CallbackRunnable posted on the checkbox.
                binding.cbAgree.postDelayed(CallbackRunnable(observer, 10), 500L)
            }
        }
    }

    override fun invoke() {
        perform()
    }
}

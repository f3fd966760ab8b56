package listeners

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.whzmjy.mailbox.R

/**
 * Shows how to reach the app's support (layout dialog_contact); its button or a tap outside
 * closes it.
 */
fun showContactDialog(activity: Activity) {
    val dialog = Dialog(activity)
    dialog.setContentView(R.layout.dialog_contact)
    // Looked up after setContentView; before it the button would not be found.
    dialog.findViewById<View>(R.id.must_confirm_any).setOnClickListener { dialog.dismiss() }
    // Back also closes it, since the dialog stays cancelable.
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
}

package widget

import android.app.Dialog
import android.view.View

/**
 * A dialog button: dismisses the dialog, then runs the action, if there is one.
 */
class DialogClickListener(
    private val dialog: Dialog,
    private val action: (() -> Any?)?,
    private val kind: Int,
) : View.OnClickListener, (View) -> Unit {

    constructor(dialog: Dialog, kind: Int) : this(dialog, null, kind)

    override fun onClick(v: View) {
        invoke(v)
    }

    override fun invoke(view: View) {
        // Dismissed first, so the dialog closes even if action throws.
        dialog.dismiss()
        action?.invoke()
    }
}

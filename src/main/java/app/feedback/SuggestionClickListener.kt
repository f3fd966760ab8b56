package app.feedback

import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/**
 * The buttons of the suggestion sheet. Made with (dialog, root, onSubmit) it is the close icon and
 * only closes the sheet; made with (dialog, onSubmit, root) it is submit, which also runs onSubmit.
 * The typed text goes nowhere.
 */
class SuggestionClickListener(
    private val dialog: Dialog,
    private val root: View,
    private val onSubmit: () -> Unit,
) : View.OnClickListener {

    /**
     * Only the secondary constructor sets this flag, so the parameter order chosen at construction
     * decides whether the button submits.
     */
    private var submit = false

    constructor(dialog: Dialog, onSubmit: () -> Unit, root: View) : this(dialog, root, onSubmit) {
        submit = true
    }

    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(root)
        dialog.dismiss()
        // onSubmit runs after the sheet has been dismissed and the keyboard hidden.
        if (submit) {
            onSubmit()
        }
    }
}

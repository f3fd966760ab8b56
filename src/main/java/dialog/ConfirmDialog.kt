package dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * The app's one confirm dialog.
 */
object ConfirmDialog {

    /**
     * Asks to confirm content; onConfirm runs on the confirm button only. A confirmColor of 0 keeps
     * the theme's colour for that button.
     */
    @JvmStatic
    fun show(
        activity: FragmentActivity,
        content: String,
        onConfirm: () -> Unit,
        title: String? = null,
        confirmText: String = "确定",
        confirmColor: Int = 0,
    ) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton("取消", null)
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            .create()
        dialog.show()
        // getButton returns null until the dialog is shown, so the colour is set after show.
        if (confirmColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(confirmColor)
        }
    }
}

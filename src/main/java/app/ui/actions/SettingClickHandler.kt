package app.ui.actions

import android.view.View
import com.ralterix.mail.ui.BaseDialogFragment
import com.ralterix.mail.ui.basic.SettingActivity
import com.ralterix.mail.ui.dialog.LogoffConfirmDialog
import com.whzmjy.mailbox.R
import dialog.ConfirmDialog

class SettingClickHandler(private val activity: SettingActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // Every kind expects a View; any other argument throws a ClassCastException.
        this.onClick(it as View)
    }

    fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val dialog = LogoffConfirmDialog()
                // The logoff confirmation runs SettingDialogAction kind 0, which calls
                // cancelAccount.
                dialog.onConfirm = SettingDialogAction(activity, 0)
                BaseDialogFragment.showFragment(dialog, activity.supportFragmentManager)
            }
            else -> {
                val color = activity.getColor(R.color.colorPrimary)
                // Any kind other than 0 or 1 asks to confirm logout; confirming runs kind 2, which
                // calls logout.
                ConfirmDialog.show(activity, "确定要退出登录吗？\n退出登录后将无法使用相关服务", SettingDialogAction(activity, 2), confirmColor = color)
            }
        }
    }
}

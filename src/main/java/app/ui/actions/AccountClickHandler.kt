/*
 * Handles callbacks for the mail-account screen by kind, with invoke reading its argument either
 * as a View for onClick or as a numeric result code. Kinds 1 and 3 open the add-mail screen only
 * when the code is 200. Kind 0 closes the activity and kind 2 requests permission. Any other view
 * kind asks to confirm deleting the selected account.
 */
package app.ui.actions

import android.view.View
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.basic.MailAccountActivity
import app.mail.permission.PermissionHelper

class AccountClickHandler(private val activity: MailAccountActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> this.onClick(it as View)
            1 -> {
                val code = (it as Number).toInt()
                if (code != 200) return
                AddMailActivity.start(activity)
            }
            2 -> this.onClick(it as View)
            3 -> {
                val code = (it as Number).toInt()
                if (code != 200) return
                AddMailActivity.start(activity)
            }
            else -> this.onClick(it as View)
        }
    }

    fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            2 -> {
                // Kind 2 goes through the permission gate with kind 1 as its result callback,
                // which opens the add screen on code 200.
                PermissionHelper.request(activity, AccountAddAction(activity, 0), AccountClickHandler(activity, 1))
            }
            else -> {
                // An empty list is skipped, so selectedPosition is only used as an index when at
                // least one account exists.
                if (!activity.mailAdapter.data.isEmpty()) {
                    activity.confirmDelete(activity.mailAdapter.data[activity.mailAdapter.selectedPosition])
                }
            }
        }
    }
}

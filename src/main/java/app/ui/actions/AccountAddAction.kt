/*
 * A no-argument callback whose kind picks the action: kinds 0 and 1 both open the add-mail screen
 * directly, and any other kind goes through PermissionHelper.request.
 */
package app.ui.actions

import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.basic.MailAccountActivity
import app.mail.permission.PermissionHelper

class AccountAddAction(private val activity: MailAccountActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        execute()
    }

    fun execute() {
        when (kind) {
            0 -> AddMailActivity.start(activity)
            1 -> AddMailActivity.start(activity)
            else -> PermissionHelper.request(activity, AccountAddAction(activity, 1), AccountClickHandler(activity, 3))
        }
    }
}

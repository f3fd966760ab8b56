/*
 * Performs a drawer action chosen by caseIndex. Case 0 opens AddMailActivity and case 2 opens
 * WriteActivity. Case 3 hides the ad container, and any other value starts MailSessionHolder.fetch
 * with listeners 8 and 9.
 */
package app.mail.actions

import android.view.View
import app.mail.permission.PermissionHelper
import mail.task.MailSessionHolder
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.core.WriteActivity
import com.ralterix.mail.ui.main.MailCenterDrawerFragment

class MailCenterDrawerAction(val fragment: MailCenterDrawerFragment, val caseIndex: Int) : () -> Unit {
    private fun execute() {
        when (caseIndex) {
            0 -> {
                AddMailActivity.start(fragment.requireContext())
            }
            1 -> {
                // Opening AddMailActivity is deferred behind PermissionHelper, with case 0 passed
                // as the action and MailCenterDrawerListener 0 receiving the result.
                PermissionHelper.request(
                    fragment.requireActivity(),
                    MailCenterDrawerAction(fragment, 0),
                    MailCenterDrawerListener(fragment, 0)
                )
            }
            2 -> {
                WriteActivity.start(fragment.requireContext())
            }
            3 -> {
                val mustAdFl = fragment.binding.mustAdFl
                mustAdFl.visibility = View.GONE
            }
            else -> {
                MailSessionHolder.fetch(MailCenterDrawerListener(fragment, 8), MailCenterDrawerListener(fragment, 9))
            }
        }
    }

    override fun invoke() {
        execute()
    }
}

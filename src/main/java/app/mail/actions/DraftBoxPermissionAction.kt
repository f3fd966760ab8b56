/*
 * Runs a draft-box action chosen by caseIndex. Index 0 opens AddMailActivity, and any other value
 * starts MailSessionHolder.fetch with DraftBoxCallback 7 and 8 as its two callbacks.
 */
package app.mail.actions

import mail.task.MailSessionHolder
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.main.DraftBoxFragment

class DraftBoxPermissionAction(val fragment: DraftBoxFragment, val caseIndex: Int) : () -> Unit {
    private fun execute() {
        when (caseIndex) {
            0 -> {
                AddMailActivity.start(fragment.requireContext())
            }
            else -> {
                MailSessionHolder.fetch(DraftBoxCallback(fragment, 7), DraftBoxCallback(fragment, 8))
            }
        }
    }

    override fun invoke() {
        execute()
    }
}

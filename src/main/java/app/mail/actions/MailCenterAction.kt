/*
 * Runs one of five mail-center actions by kind: opening add-mail, showing an ad before add-mail,
 * opening the compose screen, hiding the ad container, or fetching messages through the session.
 */
package app.mail.actions

import android.view.View
import ads.AdHelper
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.core.WriteActivity
import com.ralterix.mail.ui.main.MailCenterFragment
import mail.task.MailSessionHolder

class MailCenterAction(
    private val fragment: MailCenterFragment,
    private val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        perform()
    }
    fun perform() {
        // Kinds above 3, and negative kinds, fall through to fetch, which gets MailCenterClick
        // kind 6 as its list handler and kind 7 as its string handler.
        when (kind) {
            0 -> AddMailActivity.start(fragment.requireContext())
            1 -> AdHelper.show(fragment.requireActivity(), MailCenterAction(fragment, 0), MailCenterClick(fragment, 0))
            2 -> WriteActivity.start(fragment.requireContext())
            3 -> fragment.binding.mustAdFl.visibility = View.GONE
            else -> MailSessionHolder.fetch(MailCenterClick(fragment, 6), MailCenterClick(fragment, 7))
        }
    }
}

/*
 * Runs one of three fragment actions chosen by kind: opening the add-mail screen, showing an ad
 * that leads to it, or hiding the ad container.
 */
package app.mail.actions

import android.view.View
import ads.AdHelper
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.main.CscmMainFragment

class CscmMainAction(
    private val fragment: CscmMainFragment,
    private val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        perform()
    }
    fun perform() {
        when (kind) {
            0 -> AddMailActivity.start(fragment.requireContext())
            // AdHelper gets kind 0 of this class and CscmMainClick kind 0, so both lead to the
            // add-mail screen; the click does so only on code 200.
            1 -> AdHelper.show(fragment.requireActivity(), CscmMainAction(fragment, 0), CscmMainClick(fragment, 0))
            else -> fragment.binding.mustAdFl.visibility = View.GONE
        }
    }
}

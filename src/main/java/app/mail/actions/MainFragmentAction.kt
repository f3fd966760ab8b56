/*
 * Performs a main-fragment action chosen by caseIndex. Cases 0 and 2 both open the add-mail
 * screen, and case 1 wraps that in a permission request. Case 3 opens the account selected in the
 * adapter, and any other value hides the ad container.
 */
package app.mail.actions

import android.view.View
import app.mail.permission.PermissionHelper
import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.main.MainFragment
import com.ralterix.mail.ui.main.adapter.MyMailAdapter

class MainFragmentAction(val fragment: MainFragment, val caseIndex: Int) : () -> Unit {
    private fun execute() {
        when (caseIndex) {
            0 -> {
                MainFragment.openAddMail(fragment)
            }
            1 -> {
                PermissionHelper.request(
                    fragment.requireActivity(),
                    MainFragmentAction(fragment, 0),
                    MainFragmentResultCallback(fragment, 0)
                )
            }
            2 -> {
                MainFragment.openAddMail(fragment)
            }
            3 -> {
                val adapter: MyMailAdapter = fragment.adapter
                // This relies on selectedPosition being a valid index into adapter.data and on
                // that entry being a MailAccountBean. Otherwise the lookup or the cast throws.
                val account = adapter.data[adapter.selectedPosition] as MailAccountBean
                MainFragment.openAccount(fragment, account)
            }
            else -> {
                val mustAdFl = fragment.binding.mustAdFl
                mustAdFl.visibility = View.GONE
            }
        }
    }

    override fun invoke() {
        execute()
    }
}

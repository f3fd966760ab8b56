/*
 * Handles a numeric result code for MainFragment and acts only when the code equals 200. Cases 0
 * and 1 open the add-mail screen, and any other case opens the account selected in the adapter.
 */
package app.mail.actions

import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.main.MainFragment
import com.ralterix.mail.ui.main.adapter.MyMailAdapter

class MainFragmentResultCallback(val fragment: MainFragment, val caseIndex: Int) : (Any?) -> Unit {
    private fun onResultCode(code: Int) {
        when (caseIndex) {
            0 -> {
                if (code == 200) {
                    MainFragment.openAddMail(fragment)
                }
            }
            1 -> {
                if (code == 200) {
                    MainFragment.openAddMail(fragment)
                }
            }
            else -> {
                if (code == 200) {
                    val adapter: MyMailAdapter = fragment.adapter
                    val account = adapter.data[adapter.selectedPosition] as MailAccountBean
                    MainFragment.openAccount(fragment, account)
                }
            }
        }
    }

    override fun invoke(arg: Any?) {
        // The argument must be a Number; any other type, including null, throws at the cast.
        val resultCode = (arg as Number).toInt()
        onResultCode(resultCode)
    }
}

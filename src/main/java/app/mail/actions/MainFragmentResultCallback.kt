package app.mail.actions

import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.main.MainFragment
import com.ralterix.mail.ui.main.adapter.MyMailAdapter

class MainFragmentResultCallback(val fragment: MainFragment, val caseIndex: Int) : (Any?) -> Unit {
    private fun onResultCode(message: Int) {
        when (caseIndex) {
            0 -> {
                // Only code 200 acts; any other code does nothing in every case.
                if (message == 200) {
                    MainFragment.openAddMail(fragment)
                }
            }
            1 -> {
                if (message == 200) {
                    MainFragment.openAddMail(fragment)
                }
            }
            else -> {
                if (message == 200) {
                    // Indices above 1 open the selected account, so selectedPosition must be
                    // within adapter.data.
                    val adapter: MyMailAdapter = fragment.adapter
                    val value = adapter.data[adapter.selectedPosition] as MailAccountBean
                    MainFragment.openAccount(fragment, value)
                }
            }
        }
    }

    override fun invoke(message: Any?) {
        // The message must be a Number; anything else throws ClassCastException.
        val intValue = (message as Number).toInt()
        onResultCode(intValue)
    }
}

/*
 * Runs one entry of the "my" page on tap, chosen by the code fixed at construction, against the
 * fragment's host activity.
 */
package mainactions

import app.privacy.PrivacyDialog
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.basic.AboutActivity
import com.ralterix.mail.ui.basic.FeedbackActivity
import com.ralterix.mail.ui.basic.LoginActivity
import com.ralterix.mail.ui.basic.SettingActivity
import com.ralterix.mail.ui.basic.SimpleBrowserActivity
import com.ralterix.mail.ui.main.MyFragment
import listeners.showContactDialog

/**
 * The entries of the "my" page by code: 0 back, 1 settings, 2 login, 3 feedback, 4 contact,
 * 5 privacy policy, 6 service agreement, 7 about, 8 collected information, 9 third-party list,
 * 10 add a mailbox.
 */
class MyClickAction(private val fragment: MyFragment, private val code: Int) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        // requireActivity throws if the fragment is not attached.
        val activity = fragment.requireActivity()
        // The when yields a URL only for the four web pages; every other branch returns early, so
        // only those four reach the browser start below.
        val url = when (code) {
            0 -> {
                activity.finish()
                return
            }
            1 -> return SettingActivity.start(activity)
            2 -> return LoginActivity.start(activity)
            3 -> return FeedbackActivity.start(activity)
            4 -> return showContactDialog(activity)
            5 -> PrivacyDialog.policyUrl
            6 -> PrivacyDialog.serviceUrl
            7 -> return AboutActivity.start(activity)
            8 -> PrivacyDialog.collectUserInfoUrl
            // Any code outside 0 to 9, not only 10, falls to the else and opens the add-mailbox
            // screen.
            9 -> PrivacyDialog.thirdPartyInfoUrl
            else -> return AddMailActivity.start(activity)
        }
        SimpleBrowserActivity.start(activity, url)
    }
}

package listeners

import app.privacy.PrivacyDialog
import com.ralterix.mail.ui.basic.AboutActivity
import com.ralterix.mail.ui.basic.SimpleBrowserActivity

/**
 * kind 0 closes the about screen; 1 to 4 open the collected-information list, the third-party
 * list, the service agreement and the privacy policy.
 */
class AboutClickHandler(private val activity: AboutActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        val url = when (kind) {
            0 -> {
                // Returns before any url is chosen, so kind 0 opens nothing.
                activity.finish()
                return
            }
            1 -> PrivacyDialog.collectUserInfoUrl
            2 -> PrivacyDialog.thirdPartyInfoUrl
            3 -> PrivacyDialog.serviceUrl
            else -> PrivacyDialog.policyUrl
        }
        // Opens the page inside the app's own browser screen.
        SimpleBrowserActivity.start(activity, url)
    }
}

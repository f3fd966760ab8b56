// Stand-in for the maker's ad front (interstitial, banner and gated ads of its ad SDKs), which no
// registry serves. It answers as an ad service with no ad to show: no ad, and the flow goes on at once.
package ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

object AdHelper {

    /** Interstitial of the given placement: none to show, so the after-ad callback runs now. */
    @JvmStatic
    fun showInsertAd(placement: Int, activity: Activity, onClose: () -> Unit, extra: Any?) {
        onClose()
    }

    /** Banner into container: none to show, so it is closed at once. */
    @JvmStatic
    fun showBannerAd(activity: FragmentActivity, container: FrameLayout, onClose: () -> Unit) {
        onClose()
    }

    /** Ad before an action: none to show, so the action runs now and there is no ad result. */
    @JvmStatic
    fun show(activity: Activity, onDone: () -> Unit, onResult: (Any?) -> Unit) {
        onDone()
    }
}

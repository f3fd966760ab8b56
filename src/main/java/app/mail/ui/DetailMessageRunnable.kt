package app.mail.ui

import com.ralterix.mail.ui.core.DetailActivity
import util.ToastUtils

/**
 * Shows why deleting (kind 0) or restoring (kind 1) failed; the screen stays open.
 */
class DetailMessageRunnable(val activity: DetailActivity, val message: String, val kind: Int) : Runnable {

    override fun run() {
        // The screen is not finished here, unlike in DetailFinishRunnable.
        ToastUtils.showToast(activity, message)
    }
}

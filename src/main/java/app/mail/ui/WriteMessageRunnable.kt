package app.mail.ui

import com.ralterix.mail.ui.core.WriteActivity
import util.ToastUtils

/**
 * Shows why sending (kind 0) or saving (kind 1) failed; the screen stays open.
 */
class WriteMessageRunnable(val activity: WriteActivity, val message: String, val kind: Int) : Runnable {

    override fun run() {
        // The screen is not finished here, unlike in WriteFinishRunnable.
        ToastUtils.showToast(activity, message)
    }
}

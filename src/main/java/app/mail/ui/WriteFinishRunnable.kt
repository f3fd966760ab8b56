package app.mail.ui

import com.ralterix.mail.ui.core.WriteActivity
import util.ToastUtils

/**
 * After a successful send (kind 0) or draft save (kind 1): says so and closes the screen.
 */
class WriteFinishRunnable(val activity: WriteActivity, val kind: Int) : Runnable {

    override fun run() {
        // Any kind other than 0 is reported as a saved draft.
        ToastUtils.showToast(activity, if (kind == 0) "发送成功" else "保存成功")
        activity.finish()
    }
}

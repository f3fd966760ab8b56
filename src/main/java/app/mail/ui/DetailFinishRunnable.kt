package app.mail.ui

import com.ralterix.mail.ui.core.DetailActivity
import util.ToastUtils

/**
 * After the message was deleted (kind 0) or restored (kind 1): says so and closes the screen.
 */
class DetailFinishRunnable(val activity: DetailActivity, val kind: Int) : Runnable {

    override fun run() {
        // Any kind other than 0 is reported as a restore.
        ToastUtils.showToast(activity, if (kind == 0) "删除成功" else "恢复成功")
        activity.finish()
    }
}

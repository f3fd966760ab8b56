package s4

import android.app.Activity
import util.ToastUtils

/**
 * Tells that the account server did not take the new mailbox.
 */
class ShowMailErrorTask(private val activity: Activity) : Runnable {
    override fun run() {
        // Run this on the main thread, because a toast needs a looper thread.
        ToastUtils.showToast(activity, "添加失败，请稍后重试")
    }
}

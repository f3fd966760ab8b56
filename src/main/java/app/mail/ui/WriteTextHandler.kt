package app.mail.ui

import com.ralterix.mail.ui.core.WriteActivity

class WriteTextHandler(val activity: WriteActivity, val kind: Int) : (Any?) -> Unit {

    /**
     * Kind 0 ignores its argument. Kinds 1 and 2 expect a String, which is posted with runnable
     * kind 0 or 1.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> postText(p1 as String)
            else -> postText(p1 as String)
        }
    }

    fun postText(it: String) {
        when (kind) {
            1 -> {
                activity.hideLoading()
                activity.contentRoot().post(WriteMessageRunnable(activity, it, 0))
            }
            else -> {
                activity.hideLoading()
                activity.contentRoot().post(WriteMessageRunnable(activity, it, 1))
            }
        }
    }
}

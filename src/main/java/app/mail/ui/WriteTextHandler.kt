/*
 * String callbacks for the write screen, keyed by kind. SendClickHandler passes kinds 1 and 2,
 * which hide loading and post the text through WriteMessageRunnable. Kind 0 ignores its argument
 * and goes back.
 */
package app.mail.ui

import com.ralterix.mail.ui.core.WriteActivity

class WriteTextHandler(val activity: WriteActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> postText(arg as String)
            else -> postText(arg as String)
        }
    }

    /**
     * Kind 1 posts the runnable with kind 0; kind 2 and any other kind post it with kind 1.
     */
    fun postText(text: String) {
        when (kind) {
            1 -> {
                activity.hideLoading()
                activity.contentRoot().post(WriteMessageRunnable(activity, text, 0))
            }
            else -> {
                activity.hideLoading()
                activity.contentRoot().post(WriteMessageRunnable(activity, text, 1))
            }
        }
    }
}

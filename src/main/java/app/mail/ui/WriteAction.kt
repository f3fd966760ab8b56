/*
 * Callback actions for the write screen, chosen by kind. Kinds 0 and 1 hide loading, post a
 * MailListChangedEvent and post a finish runnable, as SendClickHandler's callbacks. Kind 2 replays
 * the send button, and any other kind calls WriteActivity.handleConfirm.
 */
package app.mail.ui

import com.ralterix.mail.ui.core.WriteActivity
import mail.event.MailListChangedEvent
import org.greenrobot.eventbus.EventBus

class WriteAction(val activity: WriteActivity, val kind: Int) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (kind) {
            0 -> {
                activity.hideLoading()
                EventBus.getDefault().post(MailListChangedEvent())
                activity.contentRoot().post(WriteFinishRunnable(activity, 0))
            }
            1 -> {
                activity.hideLoading()
                EventBus.getDefault().post(MailListChangedEvent())
                activity.contentRoot().post(WriteFinishRunnable(activity, 1))
            }
            2 -> {
                // performClick runs the send button's listener, with its checks, as if the user
                // tapped it.
                activity.requireBinding().tvSend.performClick()
            }
            else -> {
                WriteActivity.handleConfirm(activity)
            }
        }
    }
}

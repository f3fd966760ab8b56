package app.mail.actions

import com.ralterix.mail.ui.main.WriteFragment
import mail.event.MailListChangedEvent
import org.greenrobot.eventbus.EventBus

/**
 * Success of a send (kind 1) or draft save (kind 2) from the compose page, called on the mail
 * executor: the inputs are emptied on the main thread.
 */
class SendMailAction(
    private val fragment: WriteFragment,
    private val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        fragment.dismissLoading()
        // The list change is posted before the inputs are cleared.
        EventBus.getDefault().post(MailListChangedEvent())
        // Clearing the inputs touches views, so it goes through the main-thread handler.
        fragment.uiHandler().post(WriteFragmentRunnable(fragment, kind))
    }
}

/*
 * Posts a MailListChangedEvent on every call; neither kind nor the message changes the event, so
 * REFRESH and SYNC behave alike.
 */
package app.mail.actions

import mail.event.MailListChangedEvent
import org.greenrobot.eventbus.EventBus

class EventAction(
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(message: Any?) {
        // A non-String argument throws ClassCastException before anything is posted.
        postEvent(message as String)
    }
    fun postEvent(message: String) {
        EventBus.getDefault().post(MailListChangedEvent())
    }
    companion object {
        val REFRESH = EventAction(0)
        val SYNC = EventAction(1)
    }

}

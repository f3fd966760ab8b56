/*
 * Posts a MailFilterEvent chosen by kind to the default EventBus; the companion holds one shared
 * instance per filter.
 */
package app.mail.actions

import mail.event.MailFilterEvent
import org.greenrobot.eventbus.EventBus

class PostEventAction(
    private val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        perform()
    }
    fun perform() {
        when (kind) {
            0 -> EventBus.getDefault().post(MailFilterEvent(0))
            1 -> EventBus.getDefault().post(MailFilterEvent(1))
            // FLAGGED (kind 2) posts filter code 3, not 2.
            2 -> EventBus.getDefault().post(MailFilterEvent(3))
        }
    }
    companion object {
        val ALL = PostEventAction(0)
        val UNREAD = PostEventAction(1)
        val FLAGGED = PostEventAction(2)
        /**
         * Kind 3 matches no branch, so NONE posts nothing.
         */
        val NONE = PostEventAction(3)
    }

}

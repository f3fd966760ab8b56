package callback

import com.ralterix.mail.core.MailAccountBean
import events.MailAccountEvent
import org.greenrobot.eventbus.EventBus

/**
 * Connect success of an account: it becomes the current one, told through MailAccountEvent.
 */
class AccountCallback(
    private val account: MailAccountBean,
    private val kind: Int,
) : () -> Unit {

    /**
     * Posted on the default bus, so every subscriber registered for MailAccountEvent receives this
     * account.
     */
    override operator fun invoke() {
        EventBus.getDefault().post(MailAccountEvent(account))
    }
}

package events;

import com.ralterix.mail.core.MailAccountBean;

/**
 * The current mail account changed; a null account means there is none.
 */
public final class MailAccountEvent {
    /**
     * Null when no account is left; subscribers check this before use.
     */
    public final MailAccountBean account;

    public MailAccountEvent(MailAccountBean account) {
        this.account = account;
    }
}

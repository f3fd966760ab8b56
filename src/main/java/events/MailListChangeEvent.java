package events;

import com.ralterix.mail.core.MailAccountBean;

/**
 * An account was added to (added true) or removed from (added false) the account list.
 */
public final class MailListChangeEvent {
    public final MailAccountBean account;
    /**
     * Either way, account is the account added or removed.
     */
    public final boolean added;

    public MailListChangeEvent(MailAccountBean account, boolean added) {
        this.account = account;
        this.added = added;
    }
}

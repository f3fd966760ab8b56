package mail.event;

/**
 * Asks the mail list to show all (0), unread (1) or flagged (3) mail.
 */
public final class MailFilterEvent {
    public final int filter;

    public MailFilterEvent(int filter) {
        // Any value is stored as given; values outside the listed ones are not rejected here.
        this.filter = filter;
    }
}

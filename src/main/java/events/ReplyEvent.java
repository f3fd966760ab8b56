package events;

/**
 * Fills the compose page with a reply: the receiver, the original subject and the quoted content.
 */
public final class ReplyEvent {
    public final String receiver;
    public final String subject;
    public final String content;

    /**
     * Three strings in a row: swapping them compiles but fills the wrong fields.
     */
    public ReplyEvent(String receiver, String subject, String content) {
        this.receiver = receiver;
        this.subject = subject;
        this.content = content;
    }
}

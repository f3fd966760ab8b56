package mail.event;

/**
 * The mail of a folder changed (sent, saved, deleted or restored), so its list is stale.
 */
public final class MailListChangedEvent {
}

package events;

/**
 * Asks the main screen to show the mail page.
 */
public final class MailEvent {
}

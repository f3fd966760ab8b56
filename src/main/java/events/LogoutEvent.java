package events;

/**
 * The user logged out of, or cancelled, the app account.
 */
public final class LogoutEvent {
}

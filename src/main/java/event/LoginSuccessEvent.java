package event;

/**
 * The app account login succeeded.
 */
public final class LoginSuccessEvent {
}

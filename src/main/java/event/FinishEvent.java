package event;

/**
 * Closes the fragment host screen.
 */
public final class FinishEvent {
}

package events;

/**
 * Connecting the selected account's mail server failed.
 */
public final class ConnectMailFailEvent {
}

package events;

/**
 * Connecting the selected account's mail server failed; message says why.
 */
public final class ConnectMailFailEvent {
    public final String message;

    /**
     * Stored as given; nothing here checks for null.
     */
    public ConnectMailFailEvent(String message) {
        this.message = message;
    }
}

package unnamed;

/**
 * A request the backend sent over the highway: its method, its id when it has one, and the raw
 * message.
 */
public final class HighwayRequestEvent extends ConnectionEvent {
    public final String method;
    public final Long id;
    public final String rawMessage;

    public HighwayRequestEvent(String method, Long id, String rawMessage) {
        this.method = method;
        this.id = id;
        this.rawMessage = rawMessage;
    }
}

package unnamed;

/**
 * The backend's response, over the highway, to the request with the given id, as a raw message.
 */
public final class HighwayResponseEvent extends ConnectionEvent {
    public final long id;
    public final String rawMessage;

    public HighwayResponseEvent(long id, String rawMessage) {
        this.id = id;
        this.rawMessage = rawMessage;
    }
}

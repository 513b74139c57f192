package unnamed;

/**
 * The reply to the sent request with this id; body is the reply's raw JSON text.
 */
public final class ResponseEvent implements HighwayEvent {
    public final long id;
    public final String body;

    public ResponseEvent(long id, String body) {
        this.id = id;
        this.body = body;
    }
}

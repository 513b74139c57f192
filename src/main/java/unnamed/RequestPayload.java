package unnamed;

/**
 * A request serialized for the highway socket: its JSON-RPC id and the JSON text sent.
 */
public final class RequestPayload {
    public final long id;
    public final String body;

    public RequestPayload(long id, String body) {
        this.id = id;
        this.body = body;
    }
}

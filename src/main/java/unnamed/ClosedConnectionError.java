package unnamed;

/**
 * The request was still queued when the highway connection closed, so it was never sent.
 */
public final class ClosedConnectionError extends ErrorPayload {
    public static final ClosedConnectionError INSTANCE = new ClosedConnectionError();

    private ClosedConnectionError() {
    }

    @Override
    public String toString() {
        return "ClosedConnectionError";
    }
}

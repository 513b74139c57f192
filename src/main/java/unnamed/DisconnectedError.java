package unnamed;

/**
 * The highway socket disconnected before the reply to a sent request arrived.
 */
public final class DisconnectedError extends ErrorPayload {
    public static final DisconnectedError INSTANCE = new DisconnectedError();

    private DisconnectedError() {
    }

    @Override
    public String toString() {
        return "DisconnectedError";
    }
}

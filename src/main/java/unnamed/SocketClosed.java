package unnamed;

/**
 * Socket event: the API highway web socket was closed.
 */
public final class SocketClosed extends SocketEvent {
    public static final SocketClosed INSTANCE = new SocketClosed();

    private SocketClosed() {
    }

    @Override
    public final String toString() {
        return "SocketClosed";
    }
}

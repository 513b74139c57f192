package unnamed;

/**
 * Socket event: the API highway web socket was opened.
 */
public final class SocketOpened extends SocketEvent {
    public static final SocketOpened INSTANCE = new SocketOpened();

    private SocketOpened() {
    }

    @Override
    public final String toString() {
        return "SocketOpened";
    }
}

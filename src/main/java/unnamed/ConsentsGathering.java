package unnamed;

/**
 * Listens for the consents-gathering configuration; holds the listener the application subscribes.
 */
public final class ConsentsGathering {
    public final Object listener;

    public ConsentsGathering(Object listener) {
        this.listener = listener;
    }
}

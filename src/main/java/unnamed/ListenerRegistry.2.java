package unnamed;

/**
 * Contract for adding and removing listeners on some event source.
 */
public interface ListenerRegistry {
    void addListener(Listener listener);

    void removeListener(Listener listener);
}

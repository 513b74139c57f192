package unnamed;

/**
 * A listener registered with a ListenerRegistry.
 */
public interface Listener {
    void onNoOp();
}

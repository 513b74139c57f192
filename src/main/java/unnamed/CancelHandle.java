package unnamed;

/**
 * Removes a registration, such as a back callback from its dispatcher.
 */
public interface CancelHandle {
    void cancel();
}

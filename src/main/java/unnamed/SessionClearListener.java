package unnamed;

/**
 * Told when the messenger session's data has been cleared.
 */
public interface SessionClearListener {
    void onSessionCleared();
}

package unnamed;

/**
 * Action run once when a source completes.
 */
public interface CompletionAction {
    void run();
}

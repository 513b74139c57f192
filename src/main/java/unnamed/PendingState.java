package unnamed;

/**
 * Marks a state that is not final yet, such as a list segment that is still in use.
 */
public interface PendingState {
}

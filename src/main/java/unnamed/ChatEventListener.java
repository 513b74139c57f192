package unnamed;

/**
 * Marks the chat screen as a listener of its chat's events.
 */
public interface ChatEventListener {
}

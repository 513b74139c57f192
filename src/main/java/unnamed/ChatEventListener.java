package unnamed;

/**
 * Marks the chat screen as a listener of its chat's EventListener events.
 */
public interface ChatEventListener {
}

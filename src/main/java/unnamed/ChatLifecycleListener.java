package unnamed;

/**
 * Marks the chat screen as a listener of its chat's LifecycleListener events.
 */
public interface ChatLifecycleListener {
}

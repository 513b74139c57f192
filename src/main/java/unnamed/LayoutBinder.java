package unnamed;

/**
 * Binds the chat screen's layout, injected with the screen.
 */
public class LayoutBinder {
}

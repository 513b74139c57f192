package unnamed;

/**
 * Passes the chat's input events to the screen that shows them.
 */
public class InputListener {
    public ChatView2 view;
}

package unnamed;

/**
 * Told each time the chat bar's message text changes.
 */
public interface InputBarListener {
    void onMessageChanged(String message);
}

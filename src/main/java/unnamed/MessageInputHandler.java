package unnamed;

/**
 * The message the user is writing in the support chat.
 */
public class MessageInputHandler {
    public String text = "";

    public void setText(String text) {
        this.text = text;
    }
}

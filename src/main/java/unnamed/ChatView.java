package unnamed;

/**
 * The view of the conversation's messages that the chat presenter hands to its conversation handler.
 */
public class ChatView {
}

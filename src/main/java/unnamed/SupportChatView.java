package unnamed;

/**
 * The screen that shows a support chat's states (the chat screen).
 */
public interface SupportChatView {
}

package unnamed;

/**
 * The chat screen as its presenter sees it: a support chat's view.
 */
public interface ChatView2 extends SupportChatView {
}

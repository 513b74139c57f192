package unnamed;

/**
 * The screen that shows a support chat's states (the chat screen), and what the chat's start check
 * tells it: the check is over, or why the chat could not start.
 */
public interface SupportChatView {
    void hideLoading();

    void showShareLogsUI();

    void showOutOfHoursUI();

    void showUnexpectedErrorUI();
}

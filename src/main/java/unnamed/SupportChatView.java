package unnamed;

/**
 * The screen that shows a support chat's states (the chat screen), and what the chat's start check
 * tells it: the check is over, or why the chat could not start. Each ends the screen's loading;
 * when the chat cannot start (no connection, out of hours, an error) its dialog says why.
 */
public interface SupportChatView {
    void hideActionBarProgress();

    default void hideLoading() {
        hideActionBarProgress();
    }

    default void showShareLogsUI() {
        hideActionBarProgress();
    }

    default void showOutOfHoursUI() {
        hideActionBarProgress();
    }

    default void showUnexpectedErrorUI() {
        hideActionBarProgress();
    }
}

package unnamed;

/**
 * Told once the support chat's start flow has been opened.
 */
public interface OpenSupportChatActionCommandListener {
    void onFinish();
}

package unnamed;

/**
 * Gives the support chat's settings: support on, no bot.
 */
public class SupportChatConfigProvider {
    public SupportChatConfig getSupportChatConfig() {
        return new SupportChatConfig(false, true);
    }
}

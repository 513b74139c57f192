package unnamed;

/**
 * The support chat's settings: whether a bot answers before an agent, and whether support is on.
 */
public class SupportChatConfig {
    public final boolean botEnabled;
    public final boolean supportEnabled;

    public SupportChatConfig(boolean botEnabled, boolean supportEnabled) {
        this.botEnabled = botEnabled;
        this.supportEnabled = supportEnabled;
    }
}

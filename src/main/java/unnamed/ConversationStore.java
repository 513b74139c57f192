package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class ConversationStore {
    public final GroupFactory groupFactory;
    public final ProviderFactory9 telephonyInfoProvider;

    public ConversationStore(GroupFactory groupFactory, ProviderFactory9 telephonyInfoProvider) {
        this.groupFactory = groupFactory;
        this.telephonyInfoProvider = telephonyInfoProvider;
    }
}

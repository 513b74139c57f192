package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class ConversationStore {
    public final Object feedbackFactory;
    public final Object telephonyInfoProvider;

    public ConversationStore(Object feedbackFactory, Object telephonyInfoProvider) {
        this.feedbackFactory = feedbackFactory;
        this.telephonyInfoProvider = telephonyInfoProvider;
    }
}

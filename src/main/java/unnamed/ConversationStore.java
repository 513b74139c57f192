package unnamed;

/**
 * The graph's binding for the roaming-data check of a screen's connectivity diagnostics: each get builds a
 * MobileNetworkCheck over its feedback and the telephony info.
 */
public final class ConversationStore implements Provider5 {
    public final Object feedbackFactory;
    public final Object telephonyInfoProvider;

    public ConversationStore(Object feedbackFactory, Object telephonyInfoProvider) {
        this.feedbackFactory = feedbackFactory;
        this.telephonyInfoProvider = telephonyInfoProvider;
    }

    @Override
    public final Object get() {
        ConnectivityFeedbackBundle feedback = (ConnectivityFeedbackBundle) ((Provider6) this.feedbackFactory).get();
        TelephonyInfo telephonyInfo = (TelephonyInfo) ((Provider6) this.telephonyInfoProvider).get();
        return new MobileNetworkCheck(feedback, telephonyInfo);
    }
}

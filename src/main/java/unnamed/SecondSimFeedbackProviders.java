package unnamed;

/**
 * Makes the single provider of the slow-connection feedback for the SIM in slot 2 from its parts:
 * the feedback is built on the first get and kept for the scope.
 */
public final class SecondSimFeedbackProviders {
    private SecondSimFeedbackProviders() {
    }

    public static Provider6<SecondSimSlowConnectionFeedback> create(Object connectionMonitorProvider,
            Object slowConnectionChecker, Object feedbackFactory, Provider6 repositoryProvider) {
        return ProviderFactory4.asDoubleChecked(new ConnectionStateFactory((Provider6) connectionMonitorProvider,
                (Provider6) slowConnectionChecker, (Provider6) feedbackFactory, repositoryProvider));
    }
}

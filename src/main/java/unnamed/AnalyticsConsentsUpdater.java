package unnamed;

/**
 * Passes the user's consents on to Firebase analytics.
 */
public final class AnalyticsConsentsUpdater {
    public final ConsentsManager consentsManager;
    public final FirebaseConsentMapper consentMapper;

    public AnalyticsConsentsUpdater(ConsentsManager consentsManager, FirebaseConsentMapper consentMapper) {
        this.consentsManager = consentsManager;
        this.consentMapper = consentMapper;
    }
}

package unnamed;

/**
 * Passes the user's consents on to Firebase crash reporting.
 */
public final class CrashlyticsConsentsUpdater {
    public final ConsentsManager consentsManager;
    public final FirebaseConsentMapper consentMapper;

    public CrashlyticsConsentsUpdater(ConsentsManager consentsManager, FirebaseConsentMapper consentMapper) {
        this.consentsManager = consentsManager;
        this.consentMapper = consentMapper;
    }
}

package unnamed;

/**
 * Holds the app-integrity checker so its subscription can be disposed when the application
 * terminates.
 */
public final class StopAppIntegrity {
    public final AppIntegrityChecker appIntegrityChecker;

    public StopAppIntegrity(AppIntegrityChecker appIntegrityChecker) {
        this.appIntegrityChecker = appIntegrityChecker;
    }
}

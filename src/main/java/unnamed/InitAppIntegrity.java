package unnamed;

/**
 * The app-integrity step of startup: it starts the checker's config listener, which StopAppIntegrity
 * disposes when the application terminates.
 */
public final class InitAppIntegrity {
    public final AppIntegrityChecker appIntegrityChecker;

    public InitAppIntegrity(AppIntegrityChecker appIntegrityChecker) {
        this.appIntegrityChecker = appIntegrityChecker;
    }

    public final void invoke() {
        this.appIntegrityChecker.getAppIntegrityConfigListener().start();
    }
}

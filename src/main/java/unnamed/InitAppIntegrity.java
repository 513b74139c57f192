package unnamed;

/**
 * The app-integrity step of startup; it holds the checker. What invoke starts on the checker is not
 * written yet: the checker has no start member.
 */
public final class InitAppIntegrity {
    public final AppIntegrityChecker appIntegrityChecker;

    public InitAppIntegrity(AppIntegrityChecker appIntegrityChecker) {
        this.appIntegrityChecker = appIntegrityChecker;
    }

    public final void invoke() {
    }
}

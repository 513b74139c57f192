/*
 * Holder that keeps a SessionRepository, a PrefsDataStore and a ScreenDependency as public final
 * fields exactly as passed, with no checks or behaviour.
 */
package unnamed;

public final class ScreenDependencies3 {

    public final SessionRepository primary;

    public final PrefsDataStore secondary;

    public final ScreenDependency tertiary;

    public ScreenDependencies3(SessionRepository sessionRepository, PrefsDataStore configRepository, ScreenDependency screenDependency) {
        this.primary = sessionRepository;
        this.secondary = configRepository;
        this.tertiary = screenDependency;
    }
}

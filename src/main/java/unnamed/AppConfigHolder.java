package unnamed;

public final class AppConfigHolder {
    public final AppConfig config;
    /** The session checker the maintenance screen asks whether a session is available. */
    public final Object loginStateChecker;

    public AppConfigHolder(AppConfig appConfig) {
        this.config = appConfig;
        this.loginStateChecker = null;
    }

    public AppConfigHolder(Object loginStateChecker) {
        this.config = null;
        this.loginStateChecker = loginStateChecker;
    }
}

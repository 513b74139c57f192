package unnamed;

public final class AppConfigHolder {
    public final AppConfig config;
    /** The maintenance screen's session check; set only by the second constructor. */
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

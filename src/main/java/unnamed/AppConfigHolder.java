package unnamed;

public final class AppConfigHolder {
    public final AppConfig config;

    public AppConfigHolder(AppConfig appConfig) {
        this.config = appConfig;
    }
}

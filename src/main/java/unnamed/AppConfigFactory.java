package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class AppConfigFactory {
    public final AppConfig appConfig;
    public final DeferredHolder pendingHolder;

    public AppConfigFactory(AppConfig appConfig, DeferredHolder pendingHolder) {
        this.appConfig = appConfig;
        this.pendingHolder = pendingHolder;
    }
}

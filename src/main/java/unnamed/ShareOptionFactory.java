package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ShareOptionFactory {
    public final Provider6<ResourceProvider> resources;
    public final Object shareConfig;
    public final ShareActionSource shareActionSource;
    public final IntentLauncher intentLauncher;

    public ShareOptionFactory(Provider6<ResourceProvider> resources, Object shareConfig, ShareActionSource shareActionSource, IntentLauncher intentLauncher) {
        this.resources = resources;
        this.shareConfig = shareConfig;
        this.shareActionSource = shareActionSource;
        this.intentLauncher = intentLauncher;
    }
}

package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class OptInOutFactory {
    public final ConsentFactory consentFactory;
    public final FeatureLinkFactory featureLinkFactory;
    public final Provider6<Context> optInContextProvider;
    public final Object optInConfig;
    public final LaunchController launchController;
    public final Object launchStatusSource;

    public OptInOutFactory(ConsentFactory consentFactory, FeatureLinkFactory featureLinkFactory, Provider6<Context> optInContextProvider, Object optInConfig, LaunchController launchController, Object launchStatusSource) {
        this.consentFactory = consentFactory;
        this.featureLinkFactory = featureLinkFactory;
        this.optInContextProvider = optInContextProvider;
        this.optInConfig = optInConfig;
        this.launchController = launchController;
        this.launchStatusSource = launchStatusSource;
    }
}

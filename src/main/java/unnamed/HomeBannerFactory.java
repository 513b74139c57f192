package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class HomeBannerFactory {
    public final Provider6<Context> appContext;
    public final Object appSettings;
    public final Object eventSource;

    public HomeBannerFactory(Provider6<Context> appContext, Object appSettings, Object eventSource) {
        this.appContext = appContext;
        this.appSettings = appSettings;
        this.eventSource = eventSource;
    }
}

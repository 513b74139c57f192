package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class TourFactory {
    public final Provider6<Context> appContext;
    public final ContextWrapperFactory scopedContextFactory;
    public final AnalyticsTracker scopedAnalyticsTracker;

    public TourFactory(Provider6<Context> appContext, ContextWrapperFactory scopedContextFactory, AnalyticsTracker scopedAnalyticsTracker) {
        this.appContext = appContext;
        this.scopedContextFactory = scopedContextFactory;
        this.scopedAnalyticsTracker = scopedAnalyticsTracker;
    }
}

package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class HomeBanner {
    public final Context appContext;
    public final Object routeResolver;
    public final Object screenHistory;

    public HomeBanner(Context appContext, Object routeResolver, Object screenHistory) {
        this.appContext = appContext;
        this.routeResolver = routeResolver;
        this.screenHistory = screenHistory;
    }
}

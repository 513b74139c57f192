package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class CacheItem {
    public final Context appContext;
    public final AnalyticsEntry analyticsEntry;
    public final BroadcastConfig broadcastConfig;

    public CacheItem(Context appContext, AnalyticsEntry analyticsEntry, BroadcastConfig broadcastConfig) {
        this.appContext = appContext;
        this.analyticsEntry = analyticsEntry;
        this.broadcastConfig = broadcastConfig;
    }
}

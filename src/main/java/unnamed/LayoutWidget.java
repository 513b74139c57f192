package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class LayoutWidget {
    public final Context appContext;
    public final MessageHandler messageHandler;
    public final TabKeys tabKeys;
    public final Object viewHierarchy;
    public final JourneyEntry journeyEntry;
    public final GetWebTabs getWebTabs;

    public LayoutWidget(Context appContext, MessageHandler messageHandler, TabKeys tabKeys, Object viewHierarchy, JourneyEntry journeyEntry, GetWebTabs getWebTabs) {
        this.appContext = appContext;
        this.messageHandler = messageHandler;
        this.tabKeys = tabKeys;
        this.viewHierarchy = viewHierarchy;
        this.journeyEntry = journeyEntry;
        this.getWebTabs = getWebTabs;
    }
}

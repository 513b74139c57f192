package unnamed;

import javax.inject.Provider;

/**
 * Where a tap on a top bar icon goes (TopBarActionClickListener): the tracker of the tap, the
 * maintenance state and screen of the icon's section, the deep link routes and the resolver of the
 * icon's url, and the dispatcher of the icon's action id.
 */
public final class TopBarActionHandlers {
    public final AnalyticsTrackerHolder tracker;
    public final Provider<MaintenanceViewModel> maintenanceViewModel;
    public final MaintenanceNavigator maintenanceNavigator;
    public final DeepLinkHandler3 deepLinkHandler;
    public final WebappUrlResolver urlResolver;
    public final TopBarActionClickedEventDispatcher actionClickedEvents;

    public TopBarActionHandlers(AnalyticsTrackerHolder tracker, Provider<MaintenanceViewModel> maintenanceViewModel, MaintenanceNavigator maintenanceNavigator,
            DeepLinkHandler3 deepLinkHandler, WebappUrlResolver urlResolver, TopBarActionClickedEventDispatcher actionClickedEvents) {
        this.tracker = tracker;
        this.maintenanceViewModel = maintenanceViewModel;
        this.maintenanceNavigator = maintenanceNavigator;
        this.deepLinkHandler = deepLinkHandler;
        this.urlResolver = urlResolver;
        this.actionClickedEvents = actionClickedEvents;
    }
}

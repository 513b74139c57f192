/*
 * Component contract supplying the web navigation collaborators; go by the return types, for
 * example getSessionStore returns an OkHttpClient.
 */
package unnamed;

import okhttp3.OkHttpClient;

public interface WebNavigationDependencies {
    ServiceLocator getNavigator();

    OkHttpClient getSessionStore();

    TrackingSink getTrackingSink();

    AccountWidgetInjector getLogger();

    LiteAccountWidgetMembersInjector getConfigProvider();

    WidgetProviderInjector getResourceProvider();
}

package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class NavigatorFactory {
    public final DeepLinkNavigator deepLinkNavigator;
    public final WebNavigator webNavigator;
    public final Provider4<Context> applicationContext;
    public final Object screenRouter;
    public final BrowserLauncher browserLauncher;
    public final Object inAppBrowser;

    public NavigatorFactory(DeepLinkNavigator deepLinkNavigator, WebNavigator webNavigator, Provider4<Context> applicationContext, Object screenRouter, BrowserLauncher browserLauncher, Object inAppBrowser) {
        this.deepLinkNavigator = deepLinkNavigator;
        this.webNavigator = webNavigator;
        this.applicationContext = applicationContext;
        this.screenRouter = screenRouter;
        this.browserLauncher = browserLauncher;
        this.inAppBrowser = inAppBrowser;
    }
}

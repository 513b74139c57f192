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
    public final ScreenRouter screenRouter;
    public final BrowserLauncher browserLauncher;
    public final InAppBrowser inAppBrowser;

    public NavigatorFactory(DeepLinkNavigator deepLinkNavigator, WebNavigator webNavigator, Provider4<Context> applicationContext, ScreenRouter screenRouter, BrowserLauncher browserLauncher, InAppBrowser inAppBrowser) {
        this.deepLinkNavigator = deepLinkNavigator;
        this.webNavigator = webNavigator;
        this.applicationContext = applicationContext;
        this.screenRouter = screenRouter;
        this.browserLauncher = browserLauncher;
        this.inAppBrowser = inAppBrowser;
    }
}

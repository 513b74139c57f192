/*
 * Opens a web window from the activity. The factory creates a window for the URL. Then its
 * modality, an optional request code, an optional default UI configuration and a non-root flag are
 * set before the window is started.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.web.ui.WebUIConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class WebNavigator {
    public final Activity activity;
    public final WebWindowFactory urlNavigator;

    public WebNavigator(Activity activity, WebWindowFactory urlNavigator) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(urlNavigator, "urlNavigator");
        this.activity = activity;
        this.urlNavigator = urlNavigator;
    }

    public final void navigate(String url, boolean isModal, Integer requestCode, boolean useDefaultUiConfiguration) {
        WebWindow webNavigationItem = urlNavigator.createWindow(url);
        webNavigationItem.isModal = isModal;
        // A null requestCode leaves whatever request code the window already has.
        if (requestCode != null) {
            webNavigationItem.requestCode = requestCode.intValue();
        }
        if (useDefaultUiConfiguration) {
            // Resets the window's UI configuration to defaults, keeping only its URL (the
            // arguments are WebUIConfiguration's own default values).
            String defaultUrl = webNavigationItem.configuration.getDefaultUrl();
            WebUIConfiguration uiConfiguration = new WebUIConfiguration(defaultUrl, null, null, defaultUrl, null, null, null, null, null, null, null, null, false, false, null, false, true, null, false, false, true, false, false, true);
            webNavigationItem.configuration = uiConfiguration;
        }
        // isRoot is set false on every call, after any configuration change and just before start.
        webNavigationItem.isRoot = false;
        webNavigationItem.start(activity);
    }
}

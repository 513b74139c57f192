/*
 * Builds a WebWindow for a URL, choosing from the URL's navigation mode, whether the URL is
 * trusted and the web configuration how it is shown. createWindow derives two flags: isOverlay,
 * which selects a modal transition, and openExternally, which sends the window outside the app.
 * The resulting WebUIConfiguration is logged and handed to the window together with the intent
 * provider, protocol router and context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.elrefen.commons.log.Logger;
import com.elrefen.web.domain.WebNavigationMode;
import com.elrefen.web.ui.WebUIConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class WebWindowFactory {
    public final OpenUrlIntentProvider openUrlIntentProvider;
    public final ExternalProtocolRouter externalProtocolRouter;
    public final Context context;
    public final GetWebNavigationModeForUrl webNavigationModeForUrl;
    public final DeepLinkValidator secureUriValidator;
    public final WebConfigurationProvider webConfiguration;

    public WebWindowFactory(OpenUrlIntentProvider openUrlIntentProvider, ExternalProtocolRouter externalProtocolRouter, Context context, GetWebNavigationModeForUrl webNavigationModeForUrl, DeepLinkValidator secureUriValidator, WebConfigurationProvider webConfiguration) {
        Intrinsics.checkNotNullParameter(openUrlIntentProvider, "openUrlIntentProvider");
        Intrinsics.checkNotNullParameter(externalProtocolRouter, "externalProtocolRouter");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webNavigationModeForUrl, "getWebNavigationModeForUrl");
        Intrinsics.checkNotNullParameter(secureUriValidator, "secureUriValidator");
        Intrinsics.checkNotNullParameter(webConfiguration, "getWebConfiguration");
        this.openUrlIntentProvider = openUrlIntentProvider;
        this.externalProtocolRouter = externalProtocolRouter;
        this.context = context;
        this.webNavigationModeForUrl = webNavigationModeForUrl;
        this.secureUriValidator = secureUriValidator;
        this.webConfiguration = webConfiguration;
    }

    public final WebWindow createWindow(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Each call reads the mode, trust and configuration afresh, so a changed configuration
        // affects the next window.
        WebNavigationMode webNavigationMode = this.webNavigationModeForUrl.execute(url);
        boolean isTrustedUri = DeepLinkValidator.isTrustedUri(this.secureUriValidator, Uri.parse(url));
        boolean openUntrustedExternally = this.webConfiguration.get().loadUnknownDomainsExternally;
        // A null mode from the use case fails here, before its name or presentation is read.
        Intrinsics.checkNotNullParameter(webNavigationMode, "<this>");

        String str = webNavigationMode.getPresentation();
        String name = webNavigationMode.getName();
        // Modes named "browser" or "stay" are always overlays; "internal" and custom modes are
        // overlays only with "modal" presentation. For example, "internal" with "modal" gives
        // true, and "internal" with any other presentation gives false.
        boolean isOverlay = Intrinsics.areEqual(name, "browser") || Intrinsics.areEqual(name, "stay") || (Intrinsics.areEqual(name, "internal") && Intrinsics.areEqual(str, "modal")) || (webNavigationMode.isCustomMode() && Intrinsics.areEqual(str, "modal"));
        // An "external" mode always opens outside the app; any other mode does too when the URL is
        // untrusted and loadUnknownDomainsExternally is set. So an untrusted URL in "internal"
        // mode with that flag on opens externally.
        boolean openExternally = Intrinsics.areEqual(name, "external") || (!isTrustedUri && openUntrustedExternally);

        // WebUIConfiguration's defaults, with the URL, the top bar of the mode and a modal
        // transition for overlays; the window opens outside the app when openExternally is set.
        WebUIConfiguration webUIConfiguration = new WebUIConfiguration(url, null, null, url, null, null, null, null, null, null, null, null, false, false, null, false, webNavigationMode.isTopBar(), null, false, false, true, isOverlay, false, true);
        // The flag is assigned after construction because the constructor arguments used here do
        // not set it.
        webUIConfiguration.openExternally = openExternally;
        // The log line shows the URL together with the full configuration, so each window's chosen
        // mode can be traced.
        Logger.d("WebUIConfiguration", "Window UI configuration for: " + url + " --> " + webUIConfiguration);
        OpenUrlIntentProvider intentProvider = this.openUrlIntentProvider;
        ExternalProtocolRouter protocolRouter = this.externalProtocolRouter;
        Context context = this.context;
        return new WebWindow(intentProvider, protocolRouter, context, webUIConfiguration);
    }
}

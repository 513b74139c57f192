/*
 * Deep-link handler that opens the screen capture detection settings page. canHandle compiles a
 * regex held in a string resource and requires it to match the whole URI. handleUri then sets a
 * localized title and the SCREEN_CAPTURE_DETECTION feature on the provider's shared settings
 * navigator and runs it. These links require the AUTHENTICATED level, and redirects use the
 * interface's default handling.
 */
package unnamed;

import android.net.Uri;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenCaptureDeepLinkHandler implements UriHandler {
    public final ResourceProvider resourceProvider;
    public final SettingSectionActionProvider openSettingSectionActionProvider;

    public ScreenCaptureDeepLinkHandler(ResourceProvider resourceProvider, SettingSectionActionProvider openSettingSectionActionProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(openSettingSectionActionProvider, "openSettingSectionActionProvider");
        this.resourceProvider = resourceProvider;
        this.openSettingSectionActionProvider = openSettingSectionActionProvider;
    }

    @Override // unnamed.DeepLinkHandler2
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        SecurityFeature securityFeature = SecurityFeature.SCREEN_CAPTURE_DETECTION;
        String title = this.resourceProvider.getString(ResStrings.screen_capture_detection_title, new Object[0]);
        // The provider's action is cast here, so any other action type fails with a
        // ClassCastException.
        SettingsDetailNavigator settingsDetailNavigator = (SettingsDetailNavigator) this.openSettingSectionActionProvider.action;
        // Title and setting must be set on the shared navigator before execute, since execute reads
        // them.
        settingsDetailNavigator.title = title;
        settingsDetailNavigator.setting = securityFeature;
        settingsDetailNavigator.execute();
    }

    @Override // unnamed.DeepLinkHandler2
    public final void handleRedirect(Uri uri, Uri uri2) {
        UriHandler.Defaults.handleRedirect(this, uri, uri2);
    }

    @Override // unnamed.DeepLinkHandler2
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.AUTHENTICATED;
    }

    @Override // unnamed.DeepLinkHandler2
    public final boolean canHandle(String uri) {
        String pattern = this.resourceProvider.getString(ResStrings.deep_linking_screen_capture_detection, new Object[0]);
        // The pattern is fetched and compiled on every call, and matches() requires the full URI
        // to fit, not just a substring.
        Pattern compile = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return compile.matcher(uri).matches();
    }
}

/*
 * Opens the settings section for opting SDKs in or out when a deep link matches the profile
 * opt-out pattern. canHandle tests a link against a pattern read from string resources. handleUri
 * sets a title and section on the navigator that the settings action provider holds, then runs it.
 * Redirects use the interface's default handling.
 */
package unnamed;

import android.net.Uri;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class OptOutDeepLinkHandler implements UriHandler {
    private final ResourceProvider resourceProvider;
    private final SettingSectionActionProvider openSettingSectionAction;

    public OptOutDeepLinkHandler(ResourceProvider resourceProvider, SettingSectionActionProvider settingSectionActionProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(settingSectionActionProvider, "openSettingSectionActionProvider");
        this.resourceProvider = resourceProvider;
        this.openSettingSectionAction = settingSectionActionProvider;
    }

    @Override // unnamed.UriHandler
    public AuthenticationLevel getRouter() {
        // AUTHENTICATED is reported as the required level for every link this handler accepts.
        return AuthenticationLevel.AUTHENTICATED;
    }

    @Override // unnamed.UriHandler
    public void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        SecurityFeature section = SecurityFeature.OPT_IN_OUT_SDKS;
        String title = this.resourceProvider.getString(ResStrings.opt_out_settings_screen_title, new Object[0]);
        // Title and section are written onto the shared navigator itself, so they must be assigned
        // before execute() is called.
        SettingsDetailNavigator processor = (SettingsDetailNavigator) this.openSettingSectionAction.action;
        processor.title = title;
        processor.setting = section;
        processor.execute();
    }

    @Override // unnamed.UriHandler
    public boolean canHandle(String deepLink) {
        // The pattern is re-read and recompiled on every call. matches() succeeds only if the
        // whole link fits the pattern, not just a substring of it.
        Pattern compile = Pattern.compile(this.resourceProvider.getString(ResStrings.deep_linking_profile_optout, new Object[0]));
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return compile.matcher(deepLink).matches();
    }

    @Override // unnamed.UriHandler
    public void handleRedirect(Uri uri, Uri otherUri) {
        // No custom redirect logic; both URIs go straight to the interface default.
        UriHandler.Defaults.handleRedirect(this, uri, otherUri);
    }
}

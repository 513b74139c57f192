/*
 * Routes deep links that fully match a regex held in a string resource to LightEscalationActivity,
 * passing the link along as an intent extra. The handler declares that it needs the authenticated
 * level. canHandle decides whether a URI string matches. handleUri and handleRedirect both start
 * the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.lightescalation.view.LightEscalationActivity;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler5 implements UriHandler {
    public final Context context;
    public final AccountWidgetInjector launchLightEscalation;

    public DeepLinkHandler5(Context context, AccountWidgetInjector launchLightEscalation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(launchLightEscalation, "launchLightEscalation");
        this.context = context;
        this.launchLightEscalation = launchLightEscalation;
    }

    @Override
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.AUTHENTICATED;
    }

    @Override
    public final boolean canHandle(String uri) {
        // The pattern is read and compiled on every call, and matches() requires the whole URI
        // string to match, not just a substring.
        String string = this.context.getString(ResStrings.deep_linking_light_escalation);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Pattern patternCompile = Pattern.compile(string);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        return patternCompile.matcher(uri).matches();
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        AccountWidgetInjector launcher = this.launchLightEscalation;
        // The launcher's componentSource is cast to Context and used both to build the intent and
        // to start the activity.
        Context launchContext = (Context) launcher.componentSource;
        Intent intent = new Intent(launchContext, LightEscalationActivity.class);
        // The full URI string travels under "extra_origin_url" for the activity to read.
        intent.putExtra("extra_origin_url", string);
        launchContext.startActivity(intent);
    }

    @Override
    public final void handleRedirect(Uri uri, Uri originalUri) {
        Intrinsics.checkNotNullParameter(originalUri, "originalUri");
        // The redirect target is ignored, so the activity opens with the URI that was originally
        // requested.
        handleUri(originalUri);
    }
}

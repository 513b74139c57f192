/*
 * Routes assistant deep links into the assistant screen. canHandle accepts a link only when the
 * ENABLE_ASSISTANT tweak is on and the whole link matches a regex read from string resources.
 * handleUri then records an analytics event and starts LoadingAuraActivity with three query
 * parameters as extras. getRouter reports a fixed authentication level, and redirects go to the
 * interface default.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.aura.view.LoadingAuraActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantDeepLinkHandler implements UriHandler {
    public final Context appContext;
    public final AssistantTracker assistantTracker;
    public final IsAssistantEnabled isAssistantEnabled;

    public AssistantDeepLinkHandler(Context context, AssistantTracker assistantTracker, IsAssistantEnabled isAssistantEnabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(assistantTracker, "assistantTracker");
        Intrinsics.checkNotNullParameter(isAssistantEnabled, "isAssistantEnabled");
        this.appContext = context;
        this.assistantTracker = assistantTracker;
        this.isAssistantEnabled = isAssistantEnabled;
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The event is sent before any parameter is read, so it is recorded even when the URI
        // carries none of the expected parameters.
        EventDispatchHelper.dispatchEvent("assistant_activation", "tab_assistant_tapped", "deep_link", 8, (AnalyticsTracker3) this.assistantTracker.analyticsTracker);
        // getQueryParameter yields null for an absent parameter, and that null is stored in the
        // extra as is, so the activity must accept missing values.
        String queryParameter = uri.getQueryParameter("intentValue");
        String queryParameter1 = uri.getQueryParameter("entityValue");
        String queryParameter2 = uri.getQueryParameter("title");
        int INITIAL_STATE = LoadingAuraActivity.INITIAL_STATE;
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, LoadingAuraActivity.class);
        intent.putExtra("aura_intent_extra", queryParameter);
        intent.putExtra("aura_entity_extra", queryParameter1);
        intent.putExtra("title_extra", queryParameter2);
        context.startActivity(intent);
    }

    @Override
    public final AuthenticationLevel getRouter() {
        // The level is constant and does not depend on the URI being handled.
        return AuthenticationLevel.AUTHENTICATED;
    }

    @Override
    public final boolean canHandle(String link) {
        IsAssistantEnabled enabledCheck = this.isAssistantEnabled;
        Optional flag = enabledCheck.tweaks.get(TweakId.ENABLE_ASSISTANT);
        Object fallback = Boolean.FALSE;
        // A tweak with no value falls back to FALSE, so canHandle returns false without reading
        // the regex.
        Object value = flag.value;
        if ((Boolean) (value != null ? value : fallback)) {
            String regex = this.appContext.getString(ResStrings.deep_linking_assistant);
            Intrinsics.checkNotNullExpressionValue(regex, "getString(...)");
            Pattern pattern = Pattern.compile(regex);
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            // The pattern is read and compiled on every call, and matches() needs the entire link
            // to match, so a valid link with extra trailing text is rejected.
            return pattern.matcher(link).matches();
        }
        return false;
    }

    @Override
    public final void handleRedirect(Uri from, Uri to) {
        UriHandler.Defaults.handleRedirect(this, from, to);
    }
}

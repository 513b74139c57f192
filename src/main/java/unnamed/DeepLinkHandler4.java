/*
 * Routes login-related deep links. canHandle decides whether a URL string matches a regex read
 * from a string resource, and handleUri then acts on the URI's query parameters. A "code" or
 * "error" parameter marks an OpenID Connect callback: the full URI goes to LightEscalationActivity
 * when an account is logged in, or to LoginLoaderActivity otherwise. Without those parameters,
 * "mode" selects a LoginState, and its ordinal picks the escalation, anonymous login or
 * add-account path. handleRedirect skips the redirected URI and handles the original one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.lightescalation.view.LightEscalationActivity;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler4 implements UriHandler {
    public final Context context;
    public final LoginFlowCoordinator2 startLoginFromDeepLink;
    public final OpenIdConnectRouter openIdConnectFlowFinishedDeepLink;
    public final EscalationNavigator routeToMainAndStartEscalationFlow;
    public final LoggedAccountProvider hasLoggedAccount;
    public final FirebaseRemoteConfigWrapper launchCompleteLightEscalation;
    public final LoginService isAnonymousAccessActivated;
    public final LoginFlowRouter routeToMainAndStartLoginFlow;

    /**
     * Every dependency is null-checked and then stored unchanged; the field names do not match the
     * parameter types, so read each field by its declared type.
     */
    public DeepLinkHandler4(Context context, LoginFlowCoordinator2 loginFlowCoordinator2, OpenIdConnectRouter openIdConnectRouter, EscalationNavigator escalationFlowRouter, LoggedAccountProvider loggedAccountProvider, FirebaseRemoteConfigWrapper firebaseRemoteConfigWrapper, LoginService anonymousAccess, LoginFlowRouter loginFlowRouter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginFlowCoordinator2, "startLoginFromDeepLink");
        Intrinsics.checkNotNullParameter(openIdConnectRouter, "openIdConnectFlowFinishedDeepLink");
        Intrinsics.checkNotNullParameter(escalationFlowRouter, "routeToMainAndStartEscalationFlow");
        Intrinsics.checkNotNullParameter(loggedAccountProvider, "hasLoggedAccount");
        Intrinsics.checkNotNullParameter(firebaseRemoteConfigWrapper, "launchCompleteLightEscalation");
        Intrinsics.checkNotNullParameter(anonymousAccess, "isAnonymousAccessActivated");
        Intrinsics.checkNotNullParameter(loginFlowRouter, "routeToMainAndStartLoginFlow");
        this.context = context;
        this.startLoginFromDeepLink = loginFlowCoordinator2;
        this.openIdConnectFlowFinishedDeepLink = openIdConnectRouter;
        this.routeToMainAndStartEscalationFlow = escalationFlowRouter;
        this.hasLoggedAccount = loggedAccountProvider;
        this.launchCompleteLightEscalation = firebaseRemoteConfigWrapper;
        this.isAnonymousAccessActivated = anonymousAccess;
        this.routeToMainAndStartLoginFlow = loginFlowRouter;
    }

    @Override
    public final void handleRedirect(Uri uri, Uri uri2) {
        // Only the original URI is checked and used, so the first argument may be null without
        // effect.
        Intrinsics.checkNotNullParameter(uri2, "originalUri");
        handleUri(uri2);
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String queryParameter = uri.getQueryParameter("mode");
        String queryParameter2 = uri.getQueryParameter("code");
        String queryParameter3 = uri.getQueryParameter("error");
        // Callback parameters take precedence over mode: for "?mode=x&code=y" this branch runs and
        // "mode" is never read.
        if (queryParameter2 != null || queryParameter3 != null) {
            if (this.hasLoggedAccount.get()) {
                String string = uri.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // The launch context is the source field of the config wrapper, cast to Context.
                Context escalationContext = (Context) this.launchCompleteLightEscalation.source;
                Intent intent = new Intent(escalationContext, LightEscalationActivity.class);
                intent.putExtra("extra_callback_url", string);
                // With CLEAR_TOP plus SINGLE_TOP, activities above an existing
                // LightEscalationActivity are cleared, and that instance receives the intent
                // instead of a new one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                escalationContext.startActivity(intent);
                return;
            } else {
                String string2 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                Context loginContext = (Context) this.openIdConnectFlowFinishedDeepLink.context;
                Intent intent = new Intent(loginContext, LoginLoaderActivity.class);
                // Only CLEAR_TOP is set here, so under the standard launch mode an existing
                // LoginLoaderActivity is finished and recreated rather than reused.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("oidc_result_url", string2);
                loginContext.startActivity(intent);
                return;
            }
        }
        // A URI with no callback parameters and no mode is ignored.
        if (queryParameter == null) {
            return;
        }
        Object obj = null;
        // Linear, case-sensitive match on each state's value; the first match wins, and an unknown
        // mode leaves obj null, so nothing happens.
        for (LoginState state : LoginModeHolder.modes) {
            if (state.value.equals(queryParameter)) {
                obj = state;
                break;
            }
        }
        Optional optional = Optional.ofNullable(obj);
        Object obj2 = optional.value;
        if (obj2 != null) {
            // May be null; each case below treats that differently.
            String queryParameter4 = uri.getQueryParameter("afterLoginUrl");
            // cases are LoginState ordinals
            switch (((LoginState) obj2).ordinal()) {
                // Escalation is opened only when afterLoginUrl is present; otherwise the link does
                // nothing.
                case 3:
                    if (queryParameter4 != null) {
                        this.routeToMainAndStartEscalationFlow.openEscalation(queryParameter4);
                    }
                    break;
                // Starts the login flow only if anonymous access is active, passing afterLoginUrl
                // even when it is null.
                case 0:
                    if (this.isAnonymousAccessActivated.isActive()) {
                        this.routeToMainAndStartLoginFlow.start(queryParameter4);
                    }
                    break;
                // Opens add-account and ignores afterLoginUrl.
                case 1:
                    ((LoginNavigator2) this.startLoginFromDeepLink.loginStartRouter).openAddAccount();
                    break;
                // Any other ordinal, for example 2, is accepted but does nothing.
                default:
                    break;
            }
        }
    }

    @Override
    public final boolean canHandle(String str) {
        // The pattern is re-read and recompiled on every call, and matches() requires the whole
        // string to match, not just a substring.
        String string = this.context.getString(ResStrings.deep_linking_login_path);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Pattern patternCompile = Pattern.compile(string);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        return patternCompile.matcher(str).matches();
    }

    @Override
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.NONE;
    }

    /**
     * values() returns a new array on each call, so caching it here avoids copying the enum array
     * on every lookup.
     */
    public static final class LoginModeHolder {
        public static final LoginState[] modes = LoginState.values();
    }
}

/*
 * Routes deep links whose path fully matches a pattern read from string resources to the login
 * start screen, and needs no authentication for this. The constructor rejects null arguments.
 * canHandle compiles the resource pattern on each call. handleUri ignores the Uri's content and
 * starts the login start activity. Redirects use the interface's default behaviour.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import java.util.regex.Pattern;

public final class AccountRecoveryDeepLinkHandler implements UriHandler {
    public final Context context;
    public final LoginNavigator2 loginStartRouter;

    public AccountRecoveryDeepLinkHandler(Context context, LoginNavigator2 loginStartRouter) {
        if (context == null) {
            throw new NullPointerException("context is marked non-null but is null");
        }
        if (loginStartRouter == null) {
            throw new NullPointerException("loginStartRouter is marked non-null but is null");
        }
        this.context = context;
        this.loginStartRouter = loginStartRouter;
    }

    @Override // UriHandler
    public AuthenticationLevel getRouter() {
        return AuthenticationLevel.NON_AUTHENTICATED;
    }

    @Override // UriHandler
    public boolean canHandle(String path) {
        String string = this.context.getString(StringIds.deep_linking_account_recovery_path);
        Pattern compile = Pattern.compile(string);
        // matches() requires the whole path to fit the pattern, not just a prefix or substring.
        return compile.matcher(path).matches();
    }

    @Override // UriHandler
    public void handleRedirect(Uri uri, Uri uri2) {
        UriHandler.Defaults.handleRedirect(this, uri, uri2);
    }

    @Override // UriHandler
    public void handleUri(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("uri is marked non-null but is null");
        }
        // The activity is launched from the navigator's context, not from this handler's own
        // context.
        Context routerContext = this.loginStartRouter.context;
        routerContext.startActivity(new Intent(routerContext, LoginStartActivity.class));
    }
}

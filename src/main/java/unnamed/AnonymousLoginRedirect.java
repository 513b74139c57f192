/*
 * Launches the login loader screen in anonymous-access mode when a result arrives, passing an
 * optional URL to open after login. The Android context comes from the coordinator's login start
 * router, which must be a LoginNavigator2.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;

public final class AnonymousLoginRedirect implements ResultCallback, Releasable {

    public final LoginFlowCoordinator2 activity;
    public final String afterLoginUrl;

    public AnonymousLoginRedirect(LoginFlowCoordinator2 loginFlowCoordinator, String str) {
        this.activity = loginFlowCoordinator;
        this.afterLoginUrl = str;
    }

    @Override
    public final void onResult(Object obj) {
        // The result carries no data; only the arrival of the callback matters.
        Void ignored = (Void) obj;
        // The cast throws ClassCastException if the router is any other type.
        LoginNavigator2 loginNavigator = (LoginNavigator2) this.activity.loginStartRouter;
        loginNavigator.getClass();
        Context context = loginNavigator.context;
        Intent intent = new Intent(context, (Class<?>) LoginLoaderActivity.class);
        intent.putExtra("loginMode", "login_from_anonymous_access");
        String str = this.afterLoginUrl;
        // When no URL was given, the extra is left out entirely.
        if (str != null) {
            intent.putExtra("afterLoginUrl", str);
        }
        // Reuses an existing loader and finishes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}

/*
 * When a promise settles, starts LoginLoaderActivity from the host's activity with
 * extra_just_close set to true.
 */
package unnamed;

import android.content.Intent;

import com.elrefen.deferred.Promise;
import com.elrefen.deferred.ResolveHandler;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;

public final class LoginLoaderRedirect implements ResolveHandler, Releasable {
    public final LoginNavigator host;

    public LoginLoaderRedirect(LoginNavigator loginNavigator) {
        this.host = loginNavigator;
    }

    @Override
    public final void handle(Promise.State state, Object result, Object rejection) {
        // The state, result and rejection are all ignored, so a resolved promise and a rejected
        // one launch the same intent.
        Intent intent = new Intent(this.host.activity, (Class<?>) LoginLoaderActivity.class);
        // Removes the activities above an existing loader instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_just_close", true);
        this.host.activity.startActivity(intent);
    }
}

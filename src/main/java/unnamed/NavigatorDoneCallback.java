package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Once the login flow has loaded its config again, the login loader is reopened and closes itself,
 * as after the navigator's own config load (LoginLoaderRedirect).
 */
public final class NavigatorDoneCallback implements ResultCallback<Void> {
    public final LoginNavigator host;

    public NavigatorDoneCallback(LoginNavigator loginNavigator) {
        this.host = loginNavigator;
    }

    @Override
    public final void onResult(Void result) {
        new LoginLoaderRedirect(this.host).handle(Promise.State.RESOLVED, result, null);
    }
}

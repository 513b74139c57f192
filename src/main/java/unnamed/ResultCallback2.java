package unnamed;

import android.app.Activity;

/**
 * The keyguard credential screen's result for the device authenticator: RESULT_OK is a
 * successful authentication, which is remembered as the last one; anything else is a failure.
 */
public final class ResultCallback2 {
    public final DeviceAuthenticator authenticator;

    public ResultCallback2(DeviceAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    public final void onActivityResult(GradientStop<Integer, ?> result) {
        DeviceAuthenticator authenticator = this.authenticator;
        if (result.first == Activity.RESULT_OK) {
            authenticator.lastAuthenticationStorage.lastUpdate = System.currentTimeMillis();
            authenticator.onSuccessCallback.invoke();
        } else {
            authenticator.onFailureCallback.invoke();
        }
    }
}

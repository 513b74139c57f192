/*
 * Failure callback for an unlock attempt that sends the user to an unlock screen. If the
 * device-authentication tweak is enabled, it starts DeviceAuthenticationUnlockActivity with
 * animation disabled. Otherwise it starts the PIN screen that SecureSessionNavigator builds in
 * UNLOCK mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.securesession.Mode;
import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationUnlockActivity;

public final class UnlockRedirectListener implements Callback {
    public final LifecycleTrackerState authSource;
    public final Activity activity;

    public UnlockRedirectListener(LifecycleTrackerState authSource, Activity activity) {
        this.authSource = authSource;
        this.activity = activity;
    }

    @Override
    public final void onFail(Object t) {
        // A failure value that is not an UnlockResult throws ClassCastException before any screen
        // is started.
        UnlockResult result = (UnlockResult) t;
        // tweakProvider.value is read on every failure, so the choice follows the tweak's current
        // state rather than a state captured when the listener was created.
        if (((DeviceAuthTweak) this.authSource.tweakProvider.value).isDeviceAuthenticationEnabled()) {
            Intent intent = new Intent(this.activity, DeviceAuthenticationUnlockActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.activity.startActivity(intent);
        } else {
            this.activity.startActivity(SecureSessionNavigator.pinIntent(this.activity, Mode.UNLOCK));
        }
    }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.securesession.Mode;
import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationActivity;
import com.elrefen.securesession.ui.view.PinActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the secure-session screens from an activity: the PIN screen for a Mode, or the device
 * authentication screen for a DeviceAuthenticationMode, each told its mode through "extra_mode".
 * deviceAuthTweak tells callers which of the two the app uses.
 */
public final class SecureSessionNavigator {
    public final Activity activity;
    public final DeviceAuthTweak deviceAuthTweak;

    public SecureSessionNavigator(Activity activity, DeviceAuthTweak deviceAuthTweak) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(deviceAuthTweak, "deviceAuthTweak");
        this.activity = activity;
        this.deviceAuthTweak = deviceAuthTweak;
    }

    /**
     * The PIN screen carries the mode's name, which PinActivity matches against Mode.key; it opens
     * without a transition animation.
     */
    public static Intent pinIntent(Activity activity, Mode mode) {
        Intent intent = new Intent(activity, PinActivity.class);
        intent.putExtra("extra_mode", mode.name());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    /**
     * The device authentication screen carries the mode's value, which it looks up among its modes.
     */
    public static Intent deviceAuthenticationIntent(Activity activity, DeviceAuthenticationMode mode) {
        Intent intent = new Intent(activity, DeviceAuthenticationActivity.class);
        intent.putExtra(DeviceAuthenticationActivity.EXTRA_MODE, mode.getValue());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }
}

package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells whether the device is protected by a screen lock (PIN, pattern, password or biometrics
 * backed by one).
 */
public final class DeviceAuthenticationChecker {
    public final Context context;

    public DeviceAuthenticationChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean hasAuthentication() {
        KeyguardManager keyguardManager = (KeyguardManager) this.context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }
}

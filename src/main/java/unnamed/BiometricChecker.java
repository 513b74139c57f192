package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the device can authenticate the user with biometrics now (hardware present and a
 * biometric enrolled), as the system's biometric manager answers. As a Toggle it turns the
 * fingerprint setting on where biometrics can be used.
 */
public final class BiometricChecker implements Toggle {
    public final Context context;

    public BiometricChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean canAuthenticate() {
        BiometricManager manager = (BiometricManager) this.context.getSystemService(Context.BIOMETRIC_SERVICE);
        return manager != null && manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public final boolean isEnabled() {
        return canAuthenticate();
    }
}

package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.biometric.BiometricManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class for three uses; each constructor sets source and biometric to different types, and
 * each method works only with its matching constructor. The reporter-supplier use, which nothing
 * builds, stands unchanged in DeviceSecurityProviderRoles, left out of the build.
 */
public final class DeviceSecurityProvider {

    public final Object biometric;
    public final Object source;

    public DeviceSecurityProvider(Context context, ContextHolder11 openSettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openSettings, "openSettings");
        this.source = context;
        this.biometric = openSettings;
    }

    /**
     * Needs the KeyguardManager constructor; canAuthenticate returns 0 on success.
     */
    public boolean isSecureAvailable() {
        // 33023: strong or weak biometrics, or the device credential
        return ((KeyguardManager) this.source).isDeviceSecure() || ((BiometricManager) this.biometric).canAuthenticate(33023) == 0;
    }

    public DeviceSecurityProvider(KeyguardManager keyguardManager, BiometricManager biometricManager) {
        Intrinsics.checkNotNullParameter(keyguardManager, "keyguardManager");
        Intrinsics.checkNotNullParameter(biometricManager, "biometricManager");
        this.source = keyguardManager;
        this.biometric = biometricManager;
    }
}

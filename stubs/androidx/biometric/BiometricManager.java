// Stand-in for androidx.biometric BiometricManager (not served here): asks the framework's
// biometric manager whether the given authenticators can be used.
package androidx.biometric;

import android.content.Context;

public class BiometricManager {
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;

    private final Context context;

    public BiometricManager(DefaultInjector injector) {
        this.context = injector.context;
    }

    public int canAuthenticate(int authenticators) {
        android.hardware.biometrics.BiometricManager framework =
                context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        return framework == null ? BIOMETRIC_ERROR_NO_HARDWARE : framework.canAuthenticate(authenticators);
    }

    public static class DefaultInjector {
        final Context context;

        public DefaultInjector(Context context) {
            this.context = context;
        }
    }
}

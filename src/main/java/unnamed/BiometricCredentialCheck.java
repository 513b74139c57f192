/*
 * Reports whether a credential check can run, which needs both a passing biometric status and a
 * secure lock screen.
 */
package unnamed;

import android.app.KeyguardManager;

public final class BiometricCredentialCheck implements CredentialCheck {
    public final KeyguardManager keyguardManager;
    public final TypedHolder biometricManager;

    public BiometricCredentialCheck(KeyguardManager keyguardManager, TypedHolder biometricManager) {
        this.keyguardManager = keyguardManager;
        this.biometricManager = biometricManager;
    }

    @Override
    public final boolean isAvailable() {
        KeyguardManager keyguardManager = this.keyguardManager;
        // The biometric value is cast on each call; only status 0 counts, and any other code makes
        // the check unavailable.
        final int status = ((androidx.biometric.BiometricManager) this.biometricManager.value).canAuthenticate(255);
        return status == 0 && keyguardManager.isKeyguardSecure();
    }
}

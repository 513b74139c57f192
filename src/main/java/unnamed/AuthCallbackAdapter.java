package unnamed;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;

/**
 * Passes the biometric prompt's outcome to the device authenticator's caller: success is
 * remembered as the last authentication, then onSuccess runs; an error runs onFailure. A single
 * failed attempt leaves the prompt open, so it reports nothing.
 */
public final class AuthCallbackAdapter extends BiometricPrompt.AuthenticationCallback {
    public final Function0 onFailure;
    public final DeviceAuthenticator authenticator;
    public final Function0 onSuccess;

    public AuthCallbackAdapter(Function0 onFailure, DeviceAuthenticator authenticator, Function0 onSuccess) {
        this.onFailure = onFailure;
        this.authenticator = authenticator;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        this.authenticator.lastAuthenticationStorage.lastUpdate = System.currentTimeMillis();
        this.onSuccess.invoke();
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        this.onFailure.invoke();
    }
}

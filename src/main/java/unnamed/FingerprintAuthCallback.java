/*
 * Adapts platform fingerprint callbacks to a FingerprintCompat.AuthenticationCallback, which every
 * method casts to androidx.biometric.a and reaches through its field chain. On success the
 * platform crypto object becomes a CryptoHolder, which then becomes an androidx.biometric.e.c;
 * both steps check cipher first, then signature, then mac. Errors are forwarded unchanged. Help
 * and failure events are posted onto fields of the object held by a reference, and only while that
 * reference still points to an object.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * Must be an androidx.biometric.a at run time, because every callback casts it to that type.
     */
    public final FingerprintCompat.AuthenticationCallback mCallback;

    public FingerprintAuthCallback(FingerprintCompat.AuthenticationCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
        androidx.biometric.e.c promptCrypto = null;
        FingerprintCompat.CryptoHolder cryptoHolder;
        // A null crypto object, or one with no cipher, signature or mac, leaves the holder null,
        // so the result carries no crypto.
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                cryptoHolder = new FingerprintCompat.CryptoHolder(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                cryptoHolder = new FingerprintCompat.CryptoHolder(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                cryptoHolder = new FingerprintCompat.CryptoHolder(cryptoObject.getMac());
            } else {
                cryptoHolder = null;
            }
        } else {
            cryptoHolder = null;
        }
        androidx.biometric.a callback = (androidx.biometric.a) this.mCallback;
        if (cryptoHolder != null) {
            Cipher cipher = cryptoHolder.cipher;
            if (cipher != null) {
                promptCrypto = new androidx.biometric.e.c(cipher);
            } else {
                Signature signature = cryptoHolder.signature;
                if (signature != null) {
                    promptCrypto = new androidx.biometric.e.c(signature);
                } else {
                    Mac mac = cryptoHolder.mac;
                    if (mac != null) {
                        promptCrypto = new androidx.biometric.e.c(mac);
                    }
                }
            }
        }
        // The result is built even when promptCrypto is null; the 2 is passed as it stands.
        androidx.biometric.e.b authResult = new androidx.biometric.e.b(promptCrypto, 2);
        callback.a.c_3.b(authResult);
    }

    /**
     * The error code and text go to the same chain that the success result uses, without change.
     */
    @Override
    public final void onAuthenticationError(final int errorCode, final CharSequence errString) {
        ((androidx.biometric.a) this.mCallback).a.c_3.a(errorCode, errString);
    }

    @Override
    public final void onAuthenticationHelp(final int helpMsgId, final CharSequence helpString) {
        Reference callbackRef = ((androidx.biometric.a) this.mCallback).a.c_3.a;
        // The reference may have been cleared, and then the help text is dropped.
        if (callbackRef.get() != null) {
            androidx.biometric.g viewModel = (androidx.biometric.g) callbackRef.get();
            if (viewModel.r == null) {
                // The field is created on first use, before a value is posted to it.
                viewModel.r = new LiveValue<>();
            }
            androidx.biometric.g.j(viewModel.r, helpString);
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        Reference callbackRef = ((androidx.biometric.a) this.mCallback).a.c_3.a;
        // Failure is posted only when the reference is set and the referenced object's l field is
        // true.
        if (callbackRef.get() != null && ((androidx.biometric.g) callbackRef.get()).l) {
            androidx.biometric.g viewModel = (androidx.biometric.g) callbackRef.get();
            if (viewModel.s == null) {
                // The field is created on first use, before TRUE is posted to it.
                viewModel.s = new LiveValue<>();
            }
            androidx.biometric.g.j(viewModel.s, Boolean.TRUE);
        }
    }
}

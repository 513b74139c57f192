/*
 * Starts fingerprint authentication through the platform FingerprintManager, optionally bound to
 * one cipher, signature or MAC and cancellable through a shared cancellation listener.
 * authenticate first gets or creates the listener's CancellationSignal under its lock, then looks
 * up the manager, turns the crypto holder into a CryptoObject and wraps the caller's callback in
 * FingerprintAuthCallback. When the device lacks the fingerprint feature, no request is made and
 * the callback is never handed on.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public final class FingerprintAuthenticator {
    public final Context context;

    /**
     * Each constructor sets exactly one primitive and leaves the other two null, which
     * authenticate relies on when it picks the CryptoObject.
     */
    public static final class CryptoHolder {
        public final Cipher cipher;
        public final Mac mac;
        public final Signature signature;

        public CryptoHolder(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public CryptoHolder(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoHolder(Mac mac) {
            this.mac = mac;
            this.signature = null;
            this.cipher = null;
        }
    }

    public abstract static class AuthenticationCallback {
    }

    /**
     * Returns null when the package manager does not report the fingerprint feature, so callers
     * must check before use.
     */
    public static FingerprintManager getFingerprintManager(Context context) {
        if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return context.getSystemService(FingerprintManager.class);
        }
        return null;
    }

    public FingerprintAuthenticator(Context context) {
        this.context = context;
    }

    @Deprecated
    public final void authenticate(CryptoHolder cryptoHolder, CancellationListener cancellation, AuthenticationCallback authenticationCallback) {
        CancellationSignal cancellationSignal = null;
        if (cancellation != null) {
            // The lock makes the lazy creation happen once per listener, and a cancellation
            // recorded before any signal existed is applied to the new signal at once, so the
            // request starts already cancelled.
            synchronized (cancellation) {
                if (cancellation.cancellationSignal == null) {
                    cancellation.cancellationSignal = new CancellationSignal();
                    if (cancellation.isCanceled) {
                        cancellation.cancellationSignal.cancel();
                    }
                }
                cancellationSignal = cancellation.cancellationSignal;
            }
        }
        FingerprintManager fingerprintManager = getFingerprintManager(this.context);
        if (fingerprintManager != null) {
            // Cipher is checked first, then signature, then MAC; a null holder, or one with none
            // set, gives a null CryptoObject. Flags are 0 and no handler is passed.
            fingerprintManager.authenticate(cryptoHolder == null ? null : cryptoHolder.cipher != null ? new FingerprintManager.CryptoObject(cryptoHolder.cipher) : cryptoHolder.signature != null ? new FingerprintManager.CryptoObject(cryptoHolder.signature) : cryptoHolder.mac != null ? new FingerprintManager.CryptoObject(cryptoHolder.mac) : null, cancellationSignal, 0, new FingerprintAuthCallback(authenticationCallback), null);
        }
    }
}

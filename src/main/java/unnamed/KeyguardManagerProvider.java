/*
 * Provider that builds a fresh BiometricCredentialCheck on every get() from a KeyguardManager and
 * a TypedHolder taken from two other providers; nothing is cached.
 */
package unnamed;

import android.app.KeyguardManager;

public final class KeyguardManagerProvider implements Provider5 {

    public final ClipboardBridge managerProvider;
    public final BiometricProviderFactory2 lockProvider;

    public KeyguardManagerProvider(ClipboardBridge clipboardBridge, BiometricProviderFactory2 biometricProviderFactory2) {
        this.managerProvider = clipboardBridge;
        this.lockProvider = biometricProviderFactory2;
    }

    @Override
    public final Object get() {
        // These casts throw ClassCastException if either provider returns another type.
        KeyguardManager keyguardManager = (KeyguardManager) this.managerProvider.get();
        TypedHolder holder = (TypedHolder) this.lockProvider.get();
        return new BiometricCredentialCheck(keyguardManager, holder);
    }
}

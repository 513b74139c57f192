/*
 * Completion callback for logout. When the promise settles, it removes the preset PIN and preset
 * fingerprint keys from the PIN unlock manager's stored preferences, then resolves
 * onLogoutCompleted with null.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

import com.elrefen.deferred.CompletionCallback;
import com.elrefen.deferred.Promise;

public final class LogoutPreferencesCleanup implements CompletionCallback {
    public final PinUnlockManager pinUnlockManager;
    public final Deferred2 onLogoutCompleted;

    public LogoutPreferencesCleanup(PinUnlockManager pinUnlockManager, Deferred2 onLogoutCompleted) {
        this.pinUnlockManager = pinUnlockManager;
        this.onLogoutCompleted = onLogoutCompleted;
    }

    @Override
    public final void onComplete(Promise.State state, Object obj, Object obj2) {
        // Runs the same way for every promise state and ignores both results. Both removals go
        // through one editor and a single apply call.
        this.pinUnlockManager.settingsStore.preferences.edit().remove((String) SecureSessionKeys.PRESET_PIN_KEY.key).remove((String) SecureSessionKeys.PRESET_USE_FINGERPRINT_KEY.key).apply();
        this.onLogoutCompleted.resolve(null);
    }
}

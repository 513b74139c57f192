package unnamed;

import android.content.SharedPreferences;

import com.elrefen.optinout.ManagedSdkId;

/**
 * The user's consent to one managed SDK, kept in the app's preferences under the SDK's key
 * (ManagedSdkId.key()); an SDK the user never turned on counts as refused.
 */
public final class SdkConsentHandler {
    public final SharedPreferences preferences;
    public final ManagedSdkId sdkId;

    public SdkConsentHandler(SharedPreferences preferences, ManagedSdkId sdkId) {
        this.preferences = preferences;
        this.sdkId = sdkId;
    }

    public final boolean isEnabled() {
        return preferences.getBoolean(sdkId.key(), false);
    }

    public final void enable() {
        preferences.edit().putBoolean(sdkId.key(), true).apply();
    }

    public final void disable() {
        preferences.edit().putBoolean(sdkId.key(), false).apply();
    }
}

package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * The PIN settings kept in the app's preferences under PinPreferenceKeys (for instance whether the
 * PIN migration has started or completed).
 */
public final class PinSettings {
    public final SharedPreferences preferences;

    public PinSettings(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final boolean getBoolean(PreferenceKey key, boolean defaultValue) {
        return this.preferences.getBoolean(key.key, defaultValue);
    }
}

package unnamed;

import android.content.SharedPreferences;

/**
 * The preferences of the single-account versions, read once when their files are migrated.
 */
public final class LegacyPreferences {
    public final SharedPreferences preferences;

    public LegacyPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}

/*
 * Keeps the four stores the migration works with and has no behavior of its own; the constructor
 * assigns each once to a final field.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Moves the files and preferences of the single-account versions into the multi-account layout.
 */
public final class LegacyFilesMigrator {
    public final SharedPreferences defaultPreferences;
    /**
     * Typed only as Object, so any code using it must cast it to the type it expects.
     */
    public final Object accountPreferences;
    public final InitBottomNavBar appPreferencesReader;
    public final LegacyPreferences legacyPreferences;

    public LegacyFilesMigrator(SharedPreferences defaultPreferences, Object accountPreferences,
            InitBottomNavBar appPreferencesReader, LegacyPreferences legacyPreferences) {
        this.defaultPreferences = defaultPreferences;
        this.accountPreferences = accountPreferences;
        this.appPreferencesReader = appPreferencesReader;
        this.legacyPreferences = legacyPreferences;
    }
}

/*
 * Groups three preference sources into one holder with final fields so they can be passed around
 * together: a plain factory and two encrypted providers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesProviders {

    public final PreferencesFactory plainPreferences;

    public final EncryptedPrefsProvider encryptedPreferences;

    public final EncryptedSharedPreferencesProvider encryptedSharedPreferences;


    public PreferencesProviders(
        PreferencesFactory plainPreferencesProvider,
        EncryptedPrefsProvider encryptedPreferencesProvider,
        EncryptedSharedPreferencesProvider encryptedSharedPreferencesProvider
    ) {
        // Each argument is checked for null before any field is set. A null argument therefore
        // fails construction instead of producing a partly filled holder.
        Intrinsics.checkNotNullParameter(plainPreferencesProvider, "plainPreferencesProvider");
        Intrinsics.checkNotNullParameter(encryptedPreferencesProvider, "encryptedPreferencesProvider");
        Intrinsics.checkNotNullParameter(encryptedSharedPreferencesProvider, "encryptedSharedPreferencesProvider");
        this.plainPreferences = plainPreferencesProvider;
        this.encryptedPreferences = encryptedPreferencesProvider;
        this.encryptedSharedPreferences = encryptedSharedPreferencesProvider;
    }

}

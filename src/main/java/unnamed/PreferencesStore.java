/*
 * Wraps a SharedPreferences instance in a public final field; the constructor throws on null.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {

    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        preferences = sharedPreferences;
    }
}

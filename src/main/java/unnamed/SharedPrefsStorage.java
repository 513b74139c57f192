package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * The preferences file the assistant (connection) settings are written to.
 */
public final class SharedPrefsStorage {
    public final SharedPreferences sharedPreferences;

    public SharedPrefsStorage(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the shared preferences wrapper that SwitchingProvider14 provides for kind 2.
 */
public final class SharedPreferencesHolder {
    public final SharedPreferencesWrapper preferences;

    public SharedPreferencesHolder(SharedPreferencesWrapper preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }
}

package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Names the app builds preference keys from. The consent stored for each managed SDK sits under
 * this prefix followed by the SDK's id (ManagedSdkId.key()).
 */
public final class PreferencesNames {
    public static final Lazy<String> managedSdkKeyPrefix = LazyKt.lazyOf("prefs.managed_sdk.");

    private PreferencesNames() {
    }
}

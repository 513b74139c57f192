package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Names the app builds preference keys from. The consent stored for each managed SDK sits under
 * this prefix followed by the SDK's id (ManagedSdkId.key()).
 */
public final class PreferencesNames {
    public static final Lazy<String> managedSdkKeyPrefix = LazyKt.lazyOf("prefs.managed_sdk.");

    /** The app's broadcast action of a name: the package, a dot and the name (eSIM download results). */
    public static String join(String packageName, String name) {
        return packageName + "." + name;
    }

    private PreferencesNames() {
    }
}

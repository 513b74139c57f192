/*
 * Chooses a typeface provider once, at construction: TypefaceProviderApi28 on API level P and
 * above, and DefaultFallbackStrategy otherwise.
 */
package unnamed;

import android.os.Build;

public final class PlatformHolder {
    public final TypefaceProvider strategy;

    public PlatformHolder() {
        this.strategy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new TypefaceProviderApi28(3) : new DefaultFallbackStrategy();
    }
}

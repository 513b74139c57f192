/*
 * Returns the full long version code from a PackageInfo; getLongVersionCode needs API 28 or newer.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PackageVersionCodes {
    public static long getVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}

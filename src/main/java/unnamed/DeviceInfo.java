/*
 * Holds a client id, build version and name. The constructor reads Build.MODEL, Build.MANUFACTURER
 * and Build.VERSION.RELEASE and requires them and name to be non-null, while clientId and
 * buildVersion are not checked.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String buildVersion;
    public final String clientId;
    public final String name;

    public DeviceInfo(String clientId, String buildVersion, String str) {
        String MODEL = Build.MODEL;
        String MANUFACTURER = Build.MANUFACTURER;
        String RELEASE = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(MODEL, "model");
        Intrinsics.checkNotNullParameter(MANUFACTURER, "manufacturer");
        Intrinsics.checkNotNullParameter(RELEASE, "osVersion");
        this.clientId = clientId;
        this.buildVersion = buildVersion;
        this.name = str;
    }
}

/*
 * Holds an Android context and a ContextHolder11 for opening settings. The constructor null-checks
 * both, and this class itself never uses either one.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsNavigator {
    public final Context context;
    public final ContextHolder11 openSettings;

    public SettingsNavigator(Context context, ContextHolder11 openSettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openSettings, "openSettings");
        this.context = context;
        this.openSettings = openSettings;
    }
}

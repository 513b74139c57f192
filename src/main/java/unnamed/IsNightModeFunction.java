/*
 * Reports whether the given Resources' configuration is in night mode.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IsNightModeFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Resources resources = (Resources) obj;
        Intrinsics.checkNotNullParameter(resources, "resources");
        // 48 masks the night bits of uiMode and 32 means night is on, so both undefined (0) and
        // off (16) give false.
        if ((resources.getConfiguration().uiMode & 48) == 32) {
            return true;
        }
        return false;
    }
}

/*
 * Resolves a theme attribute, following references, to its color data, and throws a
 * RuntimeException when that data is 0.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorKt {
    public static final int resolveThemeColor(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        int data = typedValue.data;
        // A missing attribute leaves data at its initial 0, and a real fully transparent color
        // also reads as 0.
        if (data != 0) {
            return data;
        }
        throw new RuntimeException("Theme color is not specified!");
    }
}

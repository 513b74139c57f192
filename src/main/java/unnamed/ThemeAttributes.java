/*
 * Resolves an attribute through the context's theme and returns its data as an Integer. It returns
 * null when the type is TYPE_NULL (0), or a reference (1) to resource id 0.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static final Integer resolveThemeInt(Context context, int resId, boolean resolveRefs) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(resId, typedValue, resolveRefs);
        Integer value = typedValue.data;
        int valueType = typedValue.type;
        if (valueType == 0 || (valueType == 1 && typedValue.data == 0)) {
            value = null;
        }
        return value;
    }
}

/*
 * Reads attributes from a context's theme: one lookup gives a TypedValue or null, and the helpers
 * build on it either a boolean with a fallback or a value that must exist.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributeResolver {
    public static TypedValue resolveThemeAttribute(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references to their final value; an attribute the theme does not
        // set gives null.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean getThemeBoolean(Context context, int i, boolean z) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        // Only a resolved value of type 18 is read, with nonzero data meaning true; anything else
        // returns the default z.
        if (resolveThemeAttribute != null && resolveThemeAttribute.type == 18) {
            if (resolveThemeAttribute.data != 0) {
                return true;
            }
            return false;
        }
        return z;
    }

    public static TypedValue getRequiredThemeValue(Context context, int i, String str) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        if (resolveThemeAttribute != null) {
            return resolveThemeAttribute;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }
}

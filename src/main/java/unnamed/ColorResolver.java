package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Resolves a colour from a theme attribute of the given context, or, when the id is no attribute of
 * its theme, from the colour resource of that id.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int resolve(Context context, int attrOrColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrOrColorRes, value, true)) {
            // An inline colour is the value's data; an attribute pointing at a colour resource (or
            // a colour state list) gives that resource's colour.
            boolean inlineColor = value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
            if (!inlineColor && value.resourceId != 0) {
                return context.getColor(value.resourceId);
            }
            return value.data;
        }
        return context.getColor(attrOrColorRes);
    }

    public static int resolveColor(Context context, int attrOrColorRes) {
        return resolve(context, attrOrColorRes);
    }
}

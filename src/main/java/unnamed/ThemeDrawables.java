/*
 * Resolves a theme attribute to a PaintDrawable, made either from a color value or from the
 * referenced drawable resource, and throws when neither applies.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.util.TypedValue;

public final class ThemeDrawables {

    public static final PaintDrawable resolveThemeDrawable(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references through to the final value.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // Zero data throws, which also rejects a fully transparent color whose value is 0.
        if (typedValue.data == 0) {
            throw new RuntimeException("Theme drawable is not specified!");
        } else {
            PaintDrawable maybeMisticaDrawable;
            // Types 28 to 31 are TypedValue's color-integer range, where data holds the color
            // itself.
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                maybeMisticaDrawable = new PaintDrawable(typedValue.data);
            } else {
                Drawable backgroundDrawable = ExecutorFactory.loadDrawable(context, typedValue.resourceId);
                PaintDrawable maybeMisticaDrawable2;
                Object object  = backgroundDrawable;
                // A loaded drawable that is not a PaintDrawable, or a null result, ends in the
                // exception below.
                if (object instanceof PaintDrawable) {
                    maybeMisticaDrawable2 = (PaintDrawable) object;
                } else {
                    maybeMisticaDrawable2 = null;
                }

                if (maybeMisticaDrawable2 == null) {
                    throw new RuntimeException("Drawable is not a mistica Drawable!");
                }

                maybeMisticaDrawable = maybeMisticaDrawable2;
            }

            return maybeMisticaDrawable;
        }
    }
}

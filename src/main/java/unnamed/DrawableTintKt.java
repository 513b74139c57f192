/*
 * Static helper that forwards a tint color to the drawable's own setTint.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTintKt {
    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}

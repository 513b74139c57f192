package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads drawable resources in a context's theme.
 */
public final class ResourceDrawables {
    private ResourceDrawables() {
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}

package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Static helpers the views share.
 */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    /**
     * The drawable of the given resource, styled for the context's theme.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}

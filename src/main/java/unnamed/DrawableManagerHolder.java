/*
 * Process-wide holder for a DrawableManager, created lazily with a ResourceTintInflater installed
 * as that manager's delegate. The static helpers build cached color filters and apply a TintInfo
 * to a drawable. Class-level synchronization guards creation and filter lookups, and the manager's
 * own lock guards the delegate swap.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableManagerHolder {
    public static DrawableManagerHolder instance;
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public DrawableManager drawableManager;

    /**
     * Creates the holder on first call; later calls return the same instance.
     */
    public static synchronized DrawableManagerHolder getInstance() {
        if (instance == null) {
            ensureInstance();
        }
        return instance;
    }

    public static synchronized PorterDuffColorFilter getColorFilter(int i, PorterDuff.Mode mode) {
        return DrawableManager.getPorterDuffColorFilter(i, mode);
    }

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new DrawableManagerHolder();
            instance.drawableManager = DrawableManager.getInstance();
            DrawableManager drawableManager = instance.drawableManager;
            ResourceTintInflater resourceTintInflater = new ResourceTintInflater();
            // The delegate is set while holding the manager's own lock, since the manager reads
            // that field under that lock.
            synchronized (drawableManager) {
                drawableManager.delegate = resourceTintInflater;
            }
        }
    }

    /**
     * Tints the drawable in place using the tint list and mode from tintInfo, resolving the color
     * for the given state array.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tintInfo, int[] iArr) {
        PorterDuff.Mode mode;
        PorterDuff.Mode mode2 = DrawableManager.COLOR_FILTER_MODE;
        int[] state = drawable.getState();
        // Goes ahead only if mutate() returns the same object, so the filter never lands on a
        // different drawable than the caller holds.
        if (drawable.mutate() != drawable) {
            return;
        }
        // Setting an empty state and then the saved state makes a stateful LayerDrawable refresh
        // its children after the mutate.
        if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(state);
        }
        boolean z = tintInfo.hasTintList;
        if (z || tintInfo.hasTintMode) {
            PorterDuffColorFilter colorFilter = null;
            ColorStateList colorStateList2 = z ? tintInfo.tintList : null;
            if (tintInfo.hasTintMode) {
                mode = tintInfo.tintMode;
            } else {
                mode = DrawableManager.COLOR_FILTER_MODE;
            }
            // With no tint list, or a null mode, the filter stays null and setColorFilter removes
            // any existing filter. For example, if hasTintMode is set but hasTintList is not, the
            // drawable ends up unfiltered.
            if (colorStateList2 != null && mode != null) {
                // Resolves the list against iArr, falling back to 0, which is transparent, when no
                // state matches.
                colorFilter = DrawableManager.getPorterDuffColorFilter(colorStateList2.getColorForState(iArr, 0), mode);
            }
            drawable.setColorFilter(colorFilter);
            return;
        }
        // If neither a tint list nor a tint mode is present, any previous filter is cleared.
        drawable.clearColorFilter();
    }

    public final synchronized Drawable getDrawable(Context context, int i) {
        return this.drawableManager.getDrawable(context, i);
    }
}

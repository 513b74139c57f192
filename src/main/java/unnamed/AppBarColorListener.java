/*
 * Drives an app bar's color animation. Each frame blends the layout's A color toward the lift
 * color by the animated value and applies the result to the shape drawable as a single-color list.
 * It tints the status bar foreground only when that foreground is tracking the captured original
 * color, then notifies the layout's two listener collections.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AppBarColorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final AppBarLayout appBarLayout;
    public final ColorStateList liftColor;
    public final MaterialShapeDrawable background;
    public final Integer originalColor;
    
    public AppBarColorListener(final AppBarLayout appBarLayout, final ColorStateList liftColor, final MaterialShapeDrawable background, final Integer originalColor) {
        this.appBarLayout = appBarLayout;
        this.liftColor = liftColor;
        this.background = background;
        this.originalColor = originalColor;
    }
    
    /**
     * The animator must produce Float values; any other animated value type fails the cast below.
     */
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final AppBarLayout appBarLayout = this.appBarLayout;
        final AbstractCollection updateListeners = appBarLayout.w;
        final ArrayList liftListeners = appBarLayout.v;
        // blend the lift color into the background color by the animated fraction
        final int color = ColorBlender.blend((Float)valueAnimator.getAnimatedValue(), appBarLayout.A, this.liftColor.getDefaultColor());
        final ColorStateList valueOf = ColorStateList.valueOf(color);
        final MaterialShapeDrawable background = this.background;
        background.q(valueOf);
        if (appBarLayout.statusBarForeground != null) {
            final Integer current = appBarLayout.C;
            // Tinting is skipped when the layout's C value is null or no longer equals the color
            // captured at construction, so a color changed since then is not overwritten.
            if (current != null && current.equals(this.originalColor)) {
                appBarLayout.statusBarForeground.setTint(color);
            }
        }
        if (!liftListeners.isEmpty()) {
            for (final AppBarLayout.e listener : (ArrayList<AppBarLayout.e>)liftListeners) {
                // Each lift listener is called only while background.d.d is non-null, and the
                // check is repeated for every listener.
                if (background.d.d != null) {
                    listener.a();
                }
            }
        }
        if (!updateListeners.isEmpty()) {
            for (final AppBarLayout.f listener : (AbstractCollection<AppBarLayout.f>)updateListeners) {
                listener.a();
            }
        }
    }
}

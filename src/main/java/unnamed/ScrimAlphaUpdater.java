/*
 * Animation listener that applies each animated value as the collapsing toolbar's scrim alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingToolbarLayout toolbar;

    public ScrimAlphaUpdater(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values; any other type fails the cast with
        // ClassCastException.
        toolbar.setScrimAlpha(((Integer) animator.getAnimatedValue()).intValue());
    }
}

/*
 * Animation that drives a SwipeRefreshLayout's animation progress in reverse, from 1 down to 0 as
 * the interpolated time runs from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.layout = swipeRefreshLayout;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        // For example, at f = 0.25 the layout's progress is set to 0.75.
        this.layout.setAnimationProgress(1.0f - f);
    }
}

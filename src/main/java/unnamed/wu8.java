/*
 * Animation that hands its interpolated time to the SwipeRefreshLayout's setAnimationProgress on
 * each frame, so the layout's progress follows this animation's interpolator and duration.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class wu8 extends Animation {
    public final SwipeRefreshLayout layout;

    public wu8(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    public final void applyTransformation(float interpolatedTime, Transformation t) {
        this.layout.setAnimationProgress(interpolatedTime);
    }
}

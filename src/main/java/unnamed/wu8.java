package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class wu8 extends Animation {
    public final SwipeRefreshLayout a;

    public wu8(SwipeRefreshLayout layout) {
        this.a = layout;
    }

    public final void applyTransformation(float interpolatedTime, Transformation t) {
        this.a.setAnimationProgress(interpolatedTime);
    }
}

/*
 * Wraps a stored keyframe list and builds a point keyframe animation from it on request.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointValueAnimation extends BaseWrapper {
    @Override
    public final BaseAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation((List) this.value);
    }

    public PointValueAnimation(Object obj, int i) {
        super(obj, i);
    }
}

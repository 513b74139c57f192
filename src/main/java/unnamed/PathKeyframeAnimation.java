/*
 * Animates a point along a keyframe's path: it scales the keyframe progress by the path length and
 * reads the position at that distance through a cached PathMeasure. When a value callback is set
 * and the keyframe has an end frame, the callback can supply the point instead. A keyframe without
 * a path gives its start value. The returned PointF is one reused instance, overwritten on each
 * call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeAnimation extends KeyframeAnimation {
    public PathKeyframe pathMeasureKeyframe;
    public final PointF point = new PointF();
    public final float[] pos = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] tangent = new float[2];

    public PathKeyframeAnimation(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        if (!(this.valueCallback == null || keyframe.endFrame == null)) {
            PointF pointF = (PointF) this.valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, getLinearCurrentKeyframeProgress(), keyframeProgress, this.progress);
            if (pointF != null) {
                return pointF;
            }
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        // Re-measures only when the keyframe changes, so consecutive frames on the same keyframe
        // reuse the measured path.
        if (this.pathMeasureKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.pathMeasureKeyframe = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        float length = pathMeasure.getLength();
        // Progress becomes a distance: 0.25 on a 200-unit path is 50 units. Progress below 0 or
        // above 1 lands off the path.
        keyframeProgress *= length;
        float[] pos = this.pos;
        float[] tangent = this.tangent;
        pathMeasure.getPosTan(keyframeProgress, pos, tangent);
        PointF point = this.point;
        point.set(pos[0], pos[1]);
        // Extrapolate along the tangent when the distance falls outside the path.
        if (keyframeProgress < 0.0f) {
            point.offset(tangent[0] * keyframeProgress, tangent[1] * keyframeProgress);
        } else if (keyframeProgress > length) {
            // Only the overshoot past the end is applied: a distance of 220 on a length of 200
            // moves 20 units along the end tangent.
            length = keyframeProgress - length;
            point.offset(tangent[0] * length, tangent[1] * length);
        }
        return point;
    }
}

/*
 * Point keyframe that also holds a Path from its start point to its end point, built once in the
 * constructor from the wrapped keyframe's path tangents. The path is a cubic curve when either
 * tangent is non-zero and a straight line otherwise. It stays null when either end is missing or
 * both ends coincide.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

public final class PathKeyframe extends Keyframe<PointF> {
	public Path path;
	public final Keyframe<PointF> keyframe;

	public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
		super(composition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
		this.keyframe = keyframe;
		buildPath();
	}

	public final void buildPath() {
		Object endValue = this.endValue;
		Object startValue = this.startValue;
		// Equal start and end points would give a zero-length path, so none is built in that case.
		boolean samePoint = endValue != null && startValue != null && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
		if (startValue != null && this.endValue != null && !samePoint) {
			PointF pointF = (PointF) startValue;
			PointF pointF2 = (PointF) this.endValue;
			Keyframe<PointF> keyframe = this.keyframe;
			PointF pointF3 = keyframe.pathStartPoint;
			PointF pointF4 = keyframe.pathEndPoint;
			Matrix matrix = LottieUtils.matrix;
			Path path = new Path();
			path.moveTo(pointF.x, pointF.y);
			// Tangents are offsets from their end points: with start (0,0), end (10,0), start
			// tangent (2,3) and end tangent (-2,3), the control points are (2,3) and (8,3).
			if (pointF3 != null && pointF4 != null && (pointF3.length() != 0.0f || pointF4.length() != 0.0f)) {
				path.cubicTo(pointF.x + pointF3.x, pointF.y + pointF3.y, pointF2.x + pointF4.x, pointF2.y + pointF4.y, pointF2.x, pointF2.y);
			} else {
				path.lineTo(pointF2.x, pointF2.y);
			}
			this.path = path;
		}
	}
}

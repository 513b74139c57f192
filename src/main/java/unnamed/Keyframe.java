/*
 * Holds one animation segment for a LottieComposition: start and end values of type T, the frame
 * where it begins, an optional end frame, and interpolators for the whole value or separately for
 * x and y. getStartProgress and getEndProgress turn those frames into fractions of the
 * composition's frame range, computing each once and caching it. Keyframes built without a
 * composition span the whole animation, reporting progress 0 to 1. A keyframe with no interpolator
 * of either kind counts as static.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    /**
     * Float.MIN_VALUE marks a progress not yet computed; the getters fill these in lazily.
     */
    public float startProgress;
    public float endProgress;
    public float cachedStartProgress = -3.9876458E06F;
    public float cachedEndProgress = -3.9876458E06F;
    public int cachedStartInt = 784923401;
    public int cachedEndInt = 784923401;
    /**
     * Left null by every constructor here; nothing in this class sets or reads them later.
     */
    public PointF pathStartPoint;
    public PointF pathEndPoint;

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The values are cast unchecked to T, and endFrame stays null, so getEndProgress reports 1 for
     * this segment.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * A constant segment: start equals end, there is no composition, and the frames run from
     * Float.MIN_VALUE to Float.MAX_VALUE, so progress runs 0 to 1.
     */
    public Keyframe(T value) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Like the single-value form but with distinct ends; without interpolators it still reports
     * isStatic true.
     */
    public Keyframe(T startValue, T endValue) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        } else {
            // Normalises startFrame to the composition's range; with frames 0 to 60 and startFrame
            // 15, progress is 15 / 60 = 0.25.
            if (this.startProgress == Float.MIN_VALUE) {
                this.startProgress = (this.startFrame - this.composition.getStartFrame()) / (this.composition.getEndFrame() - this.composition.getStartFrame());
            }
            return this.startProgress;
        }
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        } else {
            if (this.endProgress == Float.MIN_VALUE) {
                // A missing end frame means the segment lasts to the end of the animation.
                if (this.endFrame == null) {
                    this.endProgress = 1.0F;
                } else {
                    // Adds the segment's length as a fraction to the start; continuing the
                    // example, endFrame 45 gives 0.25 + 30 / 60 = 0.75.
                    this.endProgress = (float) (this.getStartProgress() + (double) (this.endFrame - this.startFrame) / (this.composition.getEndFrame() - this.composition.getStartFrame()));
                }
            }
            return this.endProgress;
        }
    }

    /**
     * True only when all three interpolators are null, as in the value-only constructors.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}

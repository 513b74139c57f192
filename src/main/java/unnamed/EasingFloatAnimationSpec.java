/*
 * Tween-style float animation: after delay milliseconds the value moves from start to end over
 * easing milliseconds, shaped by easingCurve. fromBitsAt gives the value at a play time, fromBits
 * estimates velocity from two samples of it, and toBits gives the total running time.
 */
package unnamed;

public final class EasingFloatAnimationSpec implements FloatInterpolator {

    public final int easing;

    public final EasingCurve2 easingCurve;

    public final long durationNanos;

    public final long delayNanos;

    public EasingFloatAnimationSpec(int easing, int delay, EasingCurve2 easingCurve) {
        this.easing = easing;
        this.easingCurve = easingCurve;
        // Milliseconds to nanoseconds, e.g. 300 ms becomes 300,000,000 ns.
        this.durationNanos = easing * 1000000L;
        this.delayNanos = delay * 1000000L;
    }

    @Override
    public final float fromBits(long playTimeNanos, float start, float end, float startVelocity) {
        long playTime = playTimeNanos - this.delayNanos;
        if (playTime < 0) {
            playTime = 0;
        }
        long duration = this.durationNanos;
        if (playTime <= duration) {
            duration = playTime;
        }
        // Before the animation has started there is nothing to sample, so the initial velocity is
        // returned.
        if (duration == 0) {
            return startVelocity;
        }
        // Velocity from the value change over the last millisecond.
        float prev = fromBitsAt(duration - 1000000, start, end, startVelocity);
        float next = fromBitsAt(duration, start, end, startVelocity);
        // Scales the per-millisecond change to a per-second rate, e.g. a change of 0.5 gives 500.
        return (next - prev) * 1000.0f;
    }

    @Override
    public final long toBits(float start, float end, float startVelocity) {
        // Total time is the delay plus the duration, regardless of the start and end values.
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float fromBitsAt(long playTimeNanos, float start, float end, float startVelocity) {
        long playTime = playTimeNanos - this.delayNanos;
        if (playTime < 0) {
            playTime = 0;
        }
        long duration = this.durationNanos;
        long clamped = playTime > duration ? duration : playTime;
        // A zero duration gives fraction 1 so the value jumps to end instead of dividing by zero.
        float fraction = this.easing == 0 ? 1.0f : ((float) clamped) / ((float) duration);
        float eased = this.easingCurve.map(fraction);
        // Linear blend by the eased fraction, e.g. eased 0.25, start 0, end 100 gives 25.
        return (eased * end) + ((1 - eased) * start);
    }
}

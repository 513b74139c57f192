/*
 * Replays a duration-based spec repeatedly. Each query time is shifted by an offset and folded
 * into one iteration's play time, then passed with a chosen start velocity to the wrapped spec.
 * Value and velocity queries share this mapping; in Reverse mode, odd iterations run backwards.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class RepeatingAnimationSpec<V extends AnimationVector> implements BlendStrategy<V> {
    public final long delayNanos;
    public final long durationNanos;
    public final RepeatMode repeatMode;
    public final DurationSpec<V> spec;

    public RepeatingAnimationSpec(DurationSpec<V> durationSpec, RepeatMode repeatMode2, long j) {
        this.spec = durationSpec;
        this.repeatMode = repeatMode2;
        // One iteration spans the spec's delay plus its duration, converted from milliseconds to
        // nanoseconds.
        this.durationNanos = (durationSpec.getDelayMillis() + durationSpec.getDurationMillis()) * 1000000L;
        this.delayNanos = j * 1000000;
    }

    @Override
    public final long distanceOf(V v, V v3, V v5) {
        return Long.MAX_VALUE;
    }

    public final long getPlayTimeNanos(long j) {
        long j3 = this.delayNanos;
        // If the shifted time is zero or negative, play is clamped to the start of the first
        // iteration.
        if (j + j3 <= 0) {
            return 0;
        }
        long j6 = j + j3;
        long j8 = j6 / this.durationNanos;
        // With a 300 ms iteration and no offset, time 450 ms gives iteration 1. Restart plays 150
        // ms in, and Reverse also gives 600 − 450 = 150 ms, counted back from the end.
        if (this.repeatMode == RepeatMode.Restart || j8 % ((long) 2) == 0) {
            return j6 - (this.durationNanos * j8);
        }
        return ((j8 + 1) * this.durationNanos) - j6;
    }

    public final V getRepeatStartValue(long j, V v, V v3, V v5) {
        // After the first iteration, later repeats start from the spec's velocity at the iteration
        // end minus the offset; before that they start from the given start velocity.
        return j + this.delayNanos > this.durationNanos ? this.spec.getVelocityFromNanos(this.durationNanos - this.delayNanos, v, v5, v3) : v3;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final V blend(long j, V v, V v3, V v5) {
        // Both time and start velocity are derived from the unshifted query time j.
        return this.spec.getValueFromNanos(getPlayTimeNanos(j), v, v3, getRepeatStartValue(j, v, v5, v3));
    }

    @Override
    public final V interpolate(long j, V v, V v3, V v5) {
        return this.spec.getVelocityFromNanos(getPlayTimeNanos(j), v, v3, getRepeatStartValue(j, v, v5, v3));
    }
}

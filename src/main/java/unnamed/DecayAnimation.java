/*
 * Models a fling-style decay in any number of float dimensions, then exposes the value and
 * velocity at a given play time through the Timeline interface. The constructor does all the
 * up-front work: it turns the start value into a vector with the type converter, works out a
 * resting target and a total duration from each dimension's start velocity, and fixes a clamped
 * end velocity. getValueAt and getItemAt then either evaluate the spline at a play time or return
 * those precomputed results. Scratch vectors for target, velocity and value live on the shared
 * VectorDecaySpec and are created lazily on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DecayAnimation<T, V extends AnimVector> implements Timeline<T, V> {
    public final V endVelocity;
    public final V initialVector;
    public final T initialValue;
    public final V initialVelocity;
    public final T targetValue;
    public final CallbackHolder typeConverter;
    /**
     * Longest fling among all dimensions, in nanoseconds, so one slow dimension sets the length of
     * the whole animation.
     */
    public final long durationNanos;
    /**
     * Holds the float decay spec plus the lazily created scratch vectors, which the constructor
     * and getValueAt write into on every call.
     */
    public final VectorDecaySpec state;

    public DecayAnimation(DecaySpecHolder specHolder, CallbackHolder typeConverter, Object initialValue, AnimVector startVelocity) {
        VectorDecaySpec decaySpec = new VectorDecaySpec<>((SplineDecaySpec) specHolder.decaySpec);
        this.state = decaySpec;
        this.typeConverter = typeConverter;
        this.initialValue = (T) initialValue;
        // getListeners() is the converter from value to vector and getQueue() is the converter
        // back; the start vector fixes the dimension count that every later loop uses.
        AnimVector startVector = (AnimVector) typeConverter.getListeners().invoke(initialValue);
        this.initialVector = (V) startVector;
        this.initialVelocity = (V) ExecutorFactory.copy(startVelocity);
        Function1 convertFromVector = typeConverter.getQueue();
        // Each scratch vector is created from the start vector the first time it is needed and is
        // reused afterwards.
        if (decaySpec.targetVector == null) {
            decaySpec.targetVector = startVector.newVector();
        }
        AnimVector targetVector = decaySpec.targetVector;
        if (targetVector != null) {
            int size = targetVector.getSize();
            SplineDecaySpec floatSpec = decaySpec.floatDecaySpec;
            for (int i = 0; i < size; i++) {
                AnimVector target = decaySpec.targetVector;
                if (target != null) {
                    float start = startVector.get(i);
                    float velocity = startVelocity.get(i);
                    FlingPhysics calculator = floatSpec.flingCalculator;
                    double deceleration = calculator.getSplineDeceleration(velocity);
                    double rate = FlingConstants.DECELERATION_RATE;
                    float coefficient = calculator.friction * calculator.physicalCoefficient;
                    // Fling distance for this dimension
                    float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient);
                    // signum picks the direction of travel: start 100 with velocity -2000 and
                    // fling distance D gives 100 - D. A velocity of 0 gives signum 0, so that
                    // dimension rests at its start.
                    target.set(i, Math.signum(velocity) * distance + start);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                    throw null;
                }
            }
            AnimVector finalTarget = decaySpec.targetVector;
            if (finalTarget != null) {
                this.targetValue = (T) convertFromVector.invoke(finalTarget);
                if (decaySpec.velocityVector == null) {
                    decaySpec.velocityVector = startVector.newVector();
                }
                AnimVector velocityVector = decaySpec.velocityVector;
                if (velocityVector != null) {
                    int velocitySize = velocityVector.getSize();
                    long duration = 0;
                    // Each dimension's duration is truncated to whole milliseconds before it is
                    // scaled: 0.2507 s becomes 250 ms and then 250,000,000 ns. If two dimensions
                    // give 250 ms and 400 ms, durationNanos ends up as 400,000,000.
                    for (int i2 = 0; i2 < velocitySize; i2++) {
                        float velocity = startVelocity.get(i2);
                        double deceleration = floatSpec.flingCalculator.getSplineDeceleration(velocity);
                        double rate = FlingConstants.DECELERATION_RATE;
                        // Fling duration in milliseconds, converted to nanoseconds
                        duration = Math.max(duration, ((long) (Math.exp(deceleration / (rate - 1.0d)) * 1000.0d)) * 1000000L);
                    }
                    this.durationNanos = duration;
                    // End velocity is sampled at the full duration from the same start vector and
                    // start velocity, so getItemAt can return it without recomputing it.
                    this.endVelocity = (V) ExecutorFactory.copy(decaySpec.getVelocityFromNanos(duration, startVector, startVelocity));
                    int endSize = this.endVelocity.getSize();
                    for (int i3 = 0; i3 < endSize; i3++) {
                        V v = this.endVelocity;
                        // Each component is forced into plus or minus the spec's absolute velocity
                        // threshold. With a threshold of 5, -7 becomes -5 and 3 stays 3.
                        v.set(i3, WorkDurationClamp.clamp(v.get(i3), -decaySpec.getAbsVelocityThreshold(), decaySpec.getAbsVelocityThreshold()));
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("targetVector");
        throw null;
    }

    @Override
    public final boolean isEmpty() {
        // A decay always has motion to play, even when the start velocity is zero.
        return false;
    }

    @Override
    public final long getDuration() {
        return this.durationNanos;
    }

    @Override
    public final CallbackHolder getUnit() {
        return this.typeConverter;
    }

    @Override
    public final V getItemAt(long playTimeNanos) {
        V v;
        // getItemAt returns a velocity vector, not a value. It is computed live when isAfterStart
        // returns false and is the stored endVelocity otherwise.
        if (!isAfterStart(playTimeNanos)) {
            V start = this.initialVector;
            V velocity = this.initialVelocity;
            v = (V) this.state.getVelocityFromNanos(playTimeNanos, start, velocity);
        } else {
            v = this.endVelocity;
        }
        return v;
    }

    @Override
    public final T getValueAt(long playTimeNanos) {
        if (!isAfterStart(playTimeNanos)) {
            Function1 convertFromVector = this.typeConverter.getQueue();
            VectorDecaySpec decaySpec = this.state;
            AnimVector valueVector = decaySpec.valueVector;
            V start = this.initialVector;
            if (valueVector == null) {
                decaySpec.valueVector = start.newVector();
            }
            AnimVector currentValue = decaySpec.valueVector;
            if (currentValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            int size = currentValue.getSize();
            for (int i = 0; i < size; i++) {
                AnimVector target = decaySpec.valueVector;
                if (target == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                    throw null;
                }
                SplineDecaySpec floatSpec = decaySpec.floatDecaySpec;
                float startValue = start.get(i);
                float velocity = this.initialVelocity.get(i);
                // Integer division drops sub-millisecond time, so 150,999,999 ns counts as 150 ms.
                long playTimeMillis = playTimeNanos / 1000000L;
                FlingPhysics.FlingInfo info = floatSpec.flingCalculator.flingInfo(velocity);
                long flingDuration = info.duration;
                // Example: at 150 ms into a 300 ms fling the fraction is 0.5. A fling whose
                // duration is 0 or less jumps straight to fraction 1, which is its full distance.
                float fraction = flingDuration > 0L ? (float) playTimeMillis / flingDuration : 1.0F;
                float distance = info.distance;
                // Position is the signed fling distance scaled by the spline's distance
                // coefficient at that fraction, plus the start value.
                target.set(i, Math.signum(info.initialVelocity) * distance * FlingSpline.flingPosition(fraction).distanceCoefficient + startValue);
            }
            AnimVector result = decaySpec.valueVector;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            // The same scratch valueVector is refilled and converted on every call, so the
            // returned value is built from vector contents that the next call will overwrite.
            return (T) convertFromVector.invoke(result);
        }
        // When isAfterStart returns true, the value is the resting target worked out in the
        // constructor.
        return this.targetValue;
    }

    @Override
    public final T getDefault() {
        return this.targetValue;
    }
}

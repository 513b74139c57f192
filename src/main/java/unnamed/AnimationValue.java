/*
 * Holds one animation's value in a state object, together with its velocity vector, frame
 * timestamps and running flag. A type converter supplies a starting velocity and the velocity's
 * text form.
 */
package unnamed;

public final class AnimationValue<T, V extends AnimationState> implements StateBase<T> {
    public final CallbackHolder typeConverter;
    public final LongState valueState;
    public V velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationValue(CallbackHolder typeConverter, T initialValue, V animationState, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = LoginConfig.createState(initialValue);
        // A given velocity goes through ExecutorFactory.copy; without one, the converter's
        // listeners function builds a vector from the initial value, and that vector is reset
        // before use.
        this.velocityVector = animationState != null ? (V) ExecutorFactory.copy(animationState) : (V) typeConverter.getListeners().invoke(initialValue);
        if (animationState == null) velocityVector.reset();
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    // Bit 4 of the mask marks the velocity argument as omitted.
    public AnimationValue(CallbackHolder typeConverter, Comparable initialValue, AnimationState velocityVector, int i) {
        // Both timestamps start at Long.MIN_VALUE and isRunning at false. Example: i=4 drops the
        // passed velocity, so one is derived from initialValue; i=0 keeps it.
        this(typeConverter, (T) initialValue, (V) ((i & 4) != 0 ? null : velocityVector), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public T getValue() {
        return (T) valueState.getValue();
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + valueState.getValue() + ", velocity=" + typeConverter.getQueue().invoke(velocityVector) + ", isRunning=" + isRunning + ", lastFrameTimeNanos=" + lastFrameTimeNanos + ", finishedTimeNanos=" + finishedTimeNanos + ')';
    }

}

/*
 * Per-frame callback that eases a slider value toward zero. It is called with a frame time. It
 * moves the value using the state's strategy and velocity, then reports how far the value moved
 * through onDelta.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollDeltaLambda extends LambdaBase implements Function1 {
    public final float idealDeltaPerFrame;

    public final Function1<Float, Unit> onDelta;
    public final SliderState sliderState;

    public ScrollDeltaLambda(SliderState sliderState, float f, Function1<? super Float, Unit> function1) {
        super(1);
        this.sliderState = sliderState;
        this.idealDeltaPerFrame = f;
        this.onDelta = (Function1<Float, Unit>) function1;
    }

    @Override
    public final Object invoke(Object o) {
        long j = ((Number) o).longValue();
        SliderState state = this.sliderState;
        // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame counts zero
        // elapsed time.
        if (state.lastFrameTime == Long.MIN_VALUE) {
            state.lastFrameTime = j;
        }
        FloatAnimationVector v1 = new FloatAnimationVector(this.sliderState.value);
        float f = this.idealDeltaPerFrame;
        SliderState state2 = this.sliderState;
        // With an ideal delta of zero, the strategy estimates the whole distance to zero.
        // Otherwise the elapsed time is divided by the ideal delta and rounded: 32 elapsed with 16
        // per frame gives 2.
        long distanceOf = f == 0.0f ? state2.strategy.distanceOf(new FloatAnimationVector(state2.value), SliderState.ZERO_VECTOR, this.sliderState.velocity) : MathUtils.roundToLong((j - state2.lastFrameTime) / f);
        float f2 = this.sliderState.strategy.interpolate(distanceOf, v1, SliderState.ZERO_VECTOR, this.sliderState.velocity).value;
        SliderState state3 = this.sliderState;
        state3.velocity = state3.strategy.blend(distanceOf, v1, SliderState.ZERO_VECTOR, this.sliderState.velocity);
        this.sliderState.lastFrameTime = j;
        // The reported delta is the old value minus the new one: moving from 10 to 7 reports 3.
        float f3 = this.sliderState.value - f2;
        SliderState state4 = this.sliderState;
        state4.value = f2;
        this.onDelta.invoke(Float.valueOf(f3));
        return Unit.INSTANCE;
    }
}

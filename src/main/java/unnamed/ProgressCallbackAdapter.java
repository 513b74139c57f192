/*
 * A one-argument callback that takes the slider's pendingValue, resets it to 0 and then passes the
 * taken value to the wrapped Float callback. The incoming argument is only cast to Number and is
 * otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressCallbackAdapter extends LambdaBase implements Function1 {
    public final SliderState $sliderState;
    public final Function1<Float, Unit> $this_ProgressSlider;

    public ProgressCallbackAdapter(SliderState sliderState, Function1<? super Float, Unit> function1) {
        super(1);
        this.$sliderState = sliderState;
        this.$this_ProgressSlider = (Function1<Float, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        ((Number) o).longValue();
        SliderState sliderState = this.$sliderState;
        Float valueOf = Float.valueOf(sliderState.pendingValue);
        // The value is read before the reset, so a second call delivers 0 until pendingValue is
        // set again.
        sliderState.pendingValue = 0.0f;
        this.$this_ProgressSlider.invoke(valueOf);
        return Unit.INSTANCE;
    }
}

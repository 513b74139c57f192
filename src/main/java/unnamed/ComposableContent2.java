/*
 * Compose content lambda. When the composer lets the group run, it reads the current Float from
 * progressState and calls content with it, the composer and 0; otherwise it skips the group
 * without reading the state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent2 extends LambdaBase implements Function2 {

    public final ThemeColors2 content;
    public final StateBase<Float> progressState;

    public ComposableContent2(ThemeColors2 content, StateBase progressState) {
        super(2);
        this.content = content;
        this.progressState = progressState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int version = ((Number) obj2).intValue();
        int value = version & 1;
        // z is false only when the low two bits equal 2, for example 2 or 6; bit 0 is passed
        // separately as value.
        boolean z = (version & 3) != 2;

        if (composer.shouldRun(value, z)) {
            StateBase<Float> progressState = this.progressState;
            Float progress = ((Number) progressState.getValue()).floatValue();
            Integer index = 0;

            this.content.invoke(progress, composer, index);
        }
        else {
            composer.skipGroup();
        }

        return Unit.INSTANCE;
    }
}

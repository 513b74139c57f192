/*
 * Adapts a ValueHolder to a no-argument function whose result is the held Number as a Float; for
 * example an Integer 3 gives 3.0f.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatValueFunction implements Function0 {
    public final ValueHolder valueHolder;

    public FloatValueFunction(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        return ((Number)valueHolder.getValue()).floatValue();
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the stored function to Transform2; function must be a HighwayEventSelector or apply throws
 * ClassCastException.
 */
public final class FunctionAdapter2 implements Transform2 {
    public final Object function;

    public FunctionAdapter2(Object function) {
        this.function = function;
    }

    @Override
    public Object apply(Object p0) {
        HighwayEventSelector mappingFunction = (HighwayEventSelector) this.function;
        // A null input fails here before the function is invoked.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (EventWrapper) mappingFunction.invoke(p0);
    }
}

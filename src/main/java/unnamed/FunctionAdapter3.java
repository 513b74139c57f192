package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Wraps one object that serves as a filter or as a curve, depending on the interface called.
public final class FunctionAdapter3 implements Matcher2, ValueMapper, DoubleUnaryOp {
    public final Object function;

    public FunctionAdapter3(Object function2) {
        this.function = function2;
    }

    /**
     * Needs function to be an EventFilter; any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object p0) {
        EventFilter eventFilter = (EventFilter) this.function;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) eventFilter.invoke(p0);
    }

    @Override
    public boolean test(Object p0) {
        EventFilter eventFilter = (EventFilter) this.function;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) eventFilter.invoke(p0);
    }

    /**
     * Needs function to be CurveParameters; it is the curve form of this adapter.
     */
    @Override
    public double transform(double d) {
        return CurveMath.evaluate((CurveParameters) this.function, d);
    }
}

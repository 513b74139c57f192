/*
 * Lets one Kotlin function object act as an RxJava Function, casting it to the concrete function
 * type that each call's argument count expects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter4 implements io.reactivex.functions.Function, xc3 {
    public final kotlin.Function<?> function;

    public FunctionAdapter4(kotlin.Function<?> function) {
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        // The cast runs before the null check, so a field of another type throws
        // ClassCastException even for a null argument.
        MaintenanceFlagPredicate predicate = (MaintenanceFlagPredicate) this.function;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return predicate.invoke((MaintenanceInfo) obj);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Two-argument calls expect a MaintenanceModeCombiner in the same field.
        MaintenanceModeCombiner mapper = (MaintenanceModeCombiner) this.function;
        Intrinsics.checkNotNullParameter(obj, "p0");
        Intrinsics.checkNotNullParameter(obj2, "p1");
        // A combiner result that is not a GradientStop throws ClassCastException here.
        return (GradientStop) mapper.invoke(obj, obj2);
    }
}

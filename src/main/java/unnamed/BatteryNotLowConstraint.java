/*
 * Marks work as constrained while a tracked battery state is false, but only for work specs whose
 * constraints ask for battery-not-low. The check reports a fixed priority of 5.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryNotLowConstraint extends ConstraintCheck {
    public final int priority = 5;

    public BatteryNotLowConstraint(StateTracker stateTracker) {
        super(stateTracker);
    }

    @Override // unnamed.ConstraintCheck
    public final boolean hasConstraint(WorkItemSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override // unnamed.ConstraintCheck
    public final int getPriority() {
        return this.priority;
    }

    @Override // unnamed.ConstraintCheck
    public final boolean isConstrained(Object obj) {
        // obj must be a non-null Boolean; true means not constrained, and a null would fail on
        // unboxing.
        return !((Boolean) obj).booleanValue();
    }
}

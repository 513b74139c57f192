/*
 * Constraint controller for the metered-network requirement. It applies to work specs whose
 * constraints require metered, and it reads the tracked value as a Boolean and returns its
 * negation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MeteredConstraintController extends ConstraintController {

    public final int constraintId;

    public MeteredConstraintController(Component tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        constraintId = 9;
    }

    @Override
    public final boolean hasConstraintWithValue(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresMetered;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean getTrackedValue(Object isMetered) {
        // A null or non-Boolean value throws on the cast or the unboxing.
        return !(Boolean) isMetered;
    }
}

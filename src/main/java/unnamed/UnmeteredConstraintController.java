/*
 * Work constraint controller for work specs that require an unmetered network; it treats a
 * reported Boolean false as satisfied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnmeteredConstraintController extends BaseConstraintController {
   public final int constraintValue;

   public UnmeteredConstraintController(Component tracker) {
      super(tracker);
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      this.constraintValue = 6;
   }

   @Override
   public final int getConstraintValue() {
      return this.constraintValue;
   }

   @Override
   public final boolean isConstrained(WorkSpec workSpec) {
      Intrinsics.checkNotNullParameter(workSpec, "workSpec");
      return workSpec.constraints.requiresUnmetered;
   }

   @Override
   public final boolean isSatisfied(Object value) {
      // The value must be a non-null Boolean, because null fails on unboxing and any other type
      // fails on the cast.
      return !(Boolean) value;
   }
}

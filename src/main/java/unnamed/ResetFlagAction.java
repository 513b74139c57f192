/*
 * When invoked, sets the owner scheduler's running flag to false and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
   public final Scheduler owner;

   public ResetFlagAction(Scheduler owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.running.set(false);
      return kotlin.Unit.INSTANCE;
   }
}

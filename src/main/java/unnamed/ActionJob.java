/*
 * Wraps a no-argument action as a config entry whose value computation runs that action and then
 * always reports -1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionJob extends ConfigEntry {
   public final Function0<Unit> action;

   public ActionJob(String name, JobActions.Action action) {
      super(name, true);
      this.action = action;
   }

   @Override
   public final long computeValue() {
      this.action.invoke();
      return -1L;
   }
}

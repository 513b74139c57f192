/*
 * A Function1 that ignores its argument, clears the captured bundle's dependency, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CleanupLambda implements Function1 {
   public final ServiceBundle repository;

   public CleanupLambda(ServiceBundle repository) {
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object p1) {
      repository.dependency.clear();
      return Unit.INSTANCE;
   }
}

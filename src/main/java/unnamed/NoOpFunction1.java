/*
 * A Function1 that ignores its argument and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpFunction1 implements Function1 {

   @Override
   public final Object invoke(Object obj) {
      return Unit.INSTANCE;
   }

}

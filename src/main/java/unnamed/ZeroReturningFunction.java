/*
 * Function that checks its argument, cast to ClassId, is not null and then returns the boxed
 * integer 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZeroReturningFunction implements Function1 {
   public static final ZeroReturningFunction INSTANCE = new ZeroReturningFunction();

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((ClassId) it, "it");
      return 0;
   }
}

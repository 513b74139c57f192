/*
 * Stateless function, shared as one instance, that returns 0 for any ClassId.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ZeroReturningFunction implements Function1 {
   public static final ZeroReturningFunction INSTANCE = new ZeroReturningFunction();

   @Override
   public final Object invoke(Object it) {
      // An argument that is not a ClassId fails this cast with ClassCastException.
      Intrinsics.f((ClassId) it, "it");
      return 0;
   }
}

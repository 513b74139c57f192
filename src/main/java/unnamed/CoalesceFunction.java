/*
 * Two-argument function that returns its first argument, or the second when the first is null,
 * shared through INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoalesceFunction extends LambdaBase<Object> implements Function2<Object, Object, Object> {
   public static final CoalesceFunction INSTANCE;
   static {
      // Arity 2 matches the two parameters of invoke.
      INSTANCE = new CoalesceFunction(2);
   }
   public CoalesceFunction(final int arity) {
      super(arity);
   }
   @Override
   public final Object invoke(final Object value, final Object fallback) {
      if (value == null) {
         return fallback;
      }
      return value;
   }
}

/*
 * No-argument factory whose shared instance creates a new ColorValue wrapping ColorValue.zero on
 * each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZeroValueFactory extends LambdaBase implements Function0 {

   public static final ZeroValueFactory INSTANCE = new ZeroValueFactory(0);


   public ZeroValueFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return new ColorValue(ColorValue.zero);
   }
}

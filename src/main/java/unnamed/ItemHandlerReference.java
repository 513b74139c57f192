/*
 * Function reference that forwards one ItemAttributes argument to the receiver's handle method,
 * casting the stored receiver to ItemHandler and rejecting a null argument before the call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemHandlerReference extends FunctionReferenceBase implements Function1 {
   public ItemHandlerReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object o) {
      ItemAttributes attributes = (ItemAttributes)o;
      Intrinsics.checkNotNullParameter(attributes, "p0");
      return ((ItemHandler)this.receiver).handle(attributes);
   }
}

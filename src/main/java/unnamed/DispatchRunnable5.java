/*
 * A no-argument callback that hands its stored GraphKey to the owning GraphCache's listener and
 * returns Unit; both values are fixed at construction.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable5 extends Lambda implements Function0 {
   public final GraphCache owner;
   public final GraphKey item;

   public DispatchRunnable5(GraphCache owner, GraphKey item) {
      super(0);
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.owner.listener.invoke(this.item);
      return kotlin.Unit.INSTANCE;
   }
}

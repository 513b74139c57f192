/*
 * Wraps a remeasure call as a no-argument function that captures the delegate and packed
 * constraints at construction and replays them on each invoke.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.node.LookaheadPassDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LookaheadRemeasureAction extends LambdaBase implements Function0 {
   public final LookaheadPassDelegate delegate;
   public final long constraints;

   public LookaheadRemeasureAction(LookaheadPassDelegate delegate, long constraints) {
      super(0);
      this.delegate = delegate;
      this.constraints = constraints;
   }

   @Override
   public final Object invoke() {
      LookaheadMeasurer measurer = this.delegate.j.a().R0();
      // Throws if the lookup yields null, so invoke needs a measurer to exist by the time it runs.
      Intrinsics.checkNotNull(measurer);
      measurer.remeasure(this.constraints);
      return Unit.INSTANCE;
   }
}

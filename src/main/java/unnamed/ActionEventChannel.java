/*
 * Publishes screen actions into one shared flow, built by SharedFlows.create with 1 and
 * DROP_OLDEST overflow; readers take it from getEvents, while producers use suspending emit or
 * non-suspending tryEmit on that same flow.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ActionEventChannel implements ActionEventSource {
   public final StateFlowHolder events = SharedFlows.create(1, BufferOverflow.DROP_OLDEST);

   @Override
   public final StateFlowHolder getEvents() {
      return this.events;
   }

   @Override
   public final Object emit(ScreenAction action, ContinuationImpl continuation) {
      Object outcome = this.events.emit(action, continuation);
      // The suspension marker must pass through unchanged so the caller suspends; any other
      // outcome becomes Unit.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }

   @Override
   public final boolean tryEmit(ScreenAction action) {
      return this.events.tryEmit(action);
   }
}

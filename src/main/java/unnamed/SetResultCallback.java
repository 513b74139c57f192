/*
 * Stores a received Set into the holder reached through the StateFlow field, then resolves the
 * Deferred2 with Unit.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import com.elrefen.deferred.Deferred2;

import java.util.Set;

public final class SetResultCallback implements ResultCallback {

  public final StateFlow owner;
  public final Deferred2 dispatcher;

  public SetResultCallback(final StateFlow stateFlow,
      final Deferred2 deferred) {
    owner = stateFlow;
    dispatcher = deferred;
  }

  @Override public final void onResult(final Object result) {
    final Set set = (Set) result;
    final ValueSetHolder holder = owner.holder;
    Intrinsics.checkNotNull(set);
    // The set is assigned before resolve is called, so anything run when the deferred resolves
    // already finds the new values in the holder.
    holder.values = set;
    final Unit unit = Unit.INSTANCE;
    dispatcher.resolve(unit);
  }
}

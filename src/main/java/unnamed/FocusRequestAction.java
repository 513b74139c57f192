/*
 * Function reference that, when invoked, runs its FocusRequestHolder's onFocusRequested callback
 * unless the holder has a node whose focus target is in some state other than Inactive.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.focus.FocusStateImpl;

import kotlin.jvm.functions.Function0;

public final class FocusRequestAction extends FunctionReferenceImpl implements Function0 {
   public FocusRequestAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      FocusRequestHolder holder = (FocusRequestHolder)this.receiver;
      // A missing node alone is enough; getFocusState is consulted only when node is set.
      if (holder.node == null || holder.focusTarget.getFocusState() == FocusStateImpl.Inactive) {
         Function0 callback = holder.onFocusRequested;
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}

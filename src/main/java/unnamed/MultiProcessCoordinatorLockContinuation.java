/*
 * Continuation that holds the suspended state of MultiProcessCoordinator.lock: the L$ fields and
 * label keep its locals and resume point, and invokeSuspend saves the incoming result and calls
 * lock again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@CoroutineMetadata(
   c = "androidx.datastore.core.MultiProcessCoordinator",
   f = "MultiProcessCoordinator.android.kt",
   l = {211, 47, 48},
   m = "lock"
)
public final class MultiProcessCoordinatorLockContinuation<T> extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object result;
   public int label;
   public final MultiProcessCoordinator coordinator;

   public MultiProcessCoordinatorLockContinuation(MultiProcessCoordinator coordinator, ContinuationImpl completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed so lock() picks up the saved state
      this.label |= Integer.MIN_VALUE;
      // The first argument is null because the resumed call reads its values from this
      // continuation's saved fields.
      return this.coordinator.lock(null, this);
   }
}

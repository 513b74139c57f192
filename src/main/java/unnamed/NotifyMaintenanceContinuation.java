/*
 * Suspension state for MaintenanceStorageOwner.notifyUserWhenMaintenanceIsFinished. It stores the
 * result it resumes with and re-enters that method, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@CoroutineDebugInfo(
   c = "com.elrefen.maintenance.data.MaintenanceRepository",
   f = "MaintenanceRepository.kt",
   l = 71,
   m = "notifyUserWhenMaintenanceIsFinished"
)
public final class NotifyMaintenanceContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MaintenanceStorageOwner repository;

   public NotifyMaintenanceContinuation(MaintenanceStorageOwner repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks this as a resumption, so the re-entered method can
      // tell it apart from a first call.
      this.label |= Integer.MIN_VALUE;
      return repository.notifyUserWhenMaintenanceIsFinished(this);
   }
}

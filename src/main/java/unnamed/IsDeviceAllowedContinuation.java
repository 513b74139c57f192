/*
 * Continuation for the suspending invoke of IsDeviceAllowedByServerForEsim: it keeps the resumed
 * result and re-enters invokeSuspendImpl with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.elrefen.esim.domain.IsDeviceAllowedByServerForEsim",
   f = "IsDeviceAllowedByServerForEsim.kt",
   l = {9},
   m = "invoke$suspendImpl"
)
public final class IsDeviceAllowedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final IsDeviceAllowedByServerForEsim owner;

   public IsDeviceAllowedContinuation(IsDeviceAllowedByServerForEsim owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells invokeSuspendImpl that this call resumes a suspended
      // run with a stored result, rather than starting fresh.
      this.label |= Integer.MIN_VALUE;
      return IsDeviceAllowedByServerForEsim.invokeSuspendImpl(this.owner, this);
   }
}

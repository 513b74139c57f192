/*
 * Coroutine state object for BottomNavBarRepository.refreshTabs: on resume it stores the result,
 * flags label, and calls refreshTabs again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.elrefen.messenger.bottomnavbar.data.BottomNavBarRepository",
   f = "BottomNavBarRepository.kt",
   l = 23,
   m = "refreshTabs"
)
public final class RefreshTabsContinuation extends ContinuationImpl {
   public final BottomNavBarRepository repository;
   public int label;
   public Object result;

   public RefreshTabsContinuation(BottomNavBarRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only bit 31 and leaves the lower bits as they are, so
      // label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshTabs(this);
   }
}

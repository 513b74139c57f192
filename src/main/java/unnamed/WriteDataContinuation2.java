/*
 * Holds suspended state for DataStoreImpl.writeData. When resumed, it saves the result, sets the
 * top bit of label and enters writeData again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@CoroutineDebugInfo(
   c = "androidx.datastore.core.DataStoreImpl",
   f = "DataStoreImpl.kt",
   l = {348},
   m = "writeData$datastore_core_release"
)
public final class WriteDataContinuation2 extends ContinuationImpl {
   public int label;
   public MutableInt ref;
   public Object result;
   public final DataStoreImpl<Object> dataStore;

   public WriteDataContinuation2(DataStoreImpl dataStore, ContinuationImpl continuation) {
      super(continuation);
      this.dataStore = dataStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit marks this continuation as already in use, so writeData picks up its saved
      // label and result instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.dataStore.writeData(null, false, this);
   }
}

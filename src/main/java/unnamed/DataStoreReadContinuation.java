/*
 * Resumption state for DataStoreCore.readDataAndUpdateCache: on resume it stores the result and
 * re-enters that method with itself, so the method can continue from label and the saved fields.
 */
package unnamed;

@DebugInfo(
   c = "androidx.datastore.core.DataStoreImpl",
   f = "DataStoreImpl.kt",
   l = {287, 296, 304},
   m = "readDataAndUpdateCache"
)
public final class DataStoreReadContinuation extends SuspendContinuation {
   public int label;
   public Object result;
   public boolean isFirstRead;
   public DataStoreCore store;
   public CacheLock cache;
   public final DataStoreCore<Object> owner;

   public DataStoreReadContinuation(DataStoreCore<Object> owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE is the sign bit; or-ing it in sets that bit and keeps the lower bits of
      // label unchanged.
      this.label |= Integer.MIN_VALUE;
      return DataStoreCore.readDataAndUpdateCache(this.owner, false, this);
   }
}

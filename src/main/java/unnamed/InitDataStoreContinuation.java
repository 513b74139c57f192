/*
 * Kotlin coroutine continuation for the suspending InitDataStore.doRun. It keeps the spilled local
 * L$0, the last resumed result and the state-machine label between suspensions, and resumes by
 * calling doRun again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl$InitDataStore", f = "DataStoreImpl.kt", l = {430, 434}, m = "doRun")
public final class InitDataStoreContinuation extends ContinuationImpl {
    public DataStoreImpl.InitDataStore L$0;
    public Object result;
    public int label;
    public final DataStoreImpl<Object>.InitDataStore this$0;

    public InitDataStoreContinuation(DataStoreImpl<Object>.InitDataStore initDataStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = initDataStore;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption, so doRun reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doRun(this);
    }
}

/*
 * Keeps the state of a suspended readDataOrHandleCorruption call on DataStoreImpl; on resumption,
 * invokeSuspend records the result, sets the sign bit of resumeFlags and passes this same object
 * back to DataStoreImpl.g.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = {365, 366, 368, 369, 380, 384}, m = "readDataOrHandleCorruption")
public final class ReadDataOrHandleCorruptionContinuation extends ContinuationImpl {
    public Object lockState;
    public Object handler;
    public Serializable tempData;
    public ValueRef ref;
    public boolean corrupted;
    public int stage;
    public Object readResult;
    public int resumeFlags;

    public final DataStoreImpl<Object> dataStoreImpl;

    public ReadDataOrHandleCorruptionContinuation(DataStoreImpl dataStore, ContinuationImpl completion) {
        super(completion);
        dataStoreImpl = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        readResult = o;
        int result = resumeFlags;
        // OR with Integer.MIN_VALUE sets only the sign bit: flags 0 become -2147483648 and flags 3
        // become -2147483645.
        resumeFlags = result | Integer.MIN_VALUE;
        return DataStoreImpl.g(dataStoreImpl, false, this);
    }
}

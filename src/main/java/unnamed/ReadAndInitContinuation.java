/*
 * Holds the suspended state of DataStoreImpl.readAndInitOrPropagateAndThrowFailure between
 * resumptions. step and store keep what that function needs to continue. On resume, invokeSuspend
 * saves the incoming result, sets the sign bit of flags to mark this object as a resumption, and
 * re-enters the function with itself, so the function continues from the saved step instead of
 * starting over.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = {264, 266}, m = "readAndInitOrPropagateAndThrowFailure")
public final class ReadAndInitContinuation extends ContinuationImpl {
    public final DataStoreImpl<Object> dataStoreImpl;
    public int flags;
    public int step;
    public DataStoreImpl store;
    public Object result;

    public ReadAndInitContinuation(DataStoreImpl dataStoreImpl, ContinuationImpl continuation) {
        super(continuation);
        this.dataStoreImpl = dataStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.dataStoreImpl.readAndInitOrPropagateAndThrowFailure(this);
    }
}

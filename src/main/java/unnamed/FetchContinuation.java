/*
 * Continuation state for a suspended fetch call on an EngineInterceptor; resuming it re-enters
 * fetch with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {165}, m = "fetch")
public final class FetchContinuation extends ContinuationImpl {

    public EngineInterceptor data;
    public FetchOptions options;
    public FetchRequest request;
    public Object input;
    public FetchSize size;
    public FetchTarget target;
    public FetchSource source;
    public int index;
    public Object result;
    public int label;
    public final EngineInterceptor owner;

    public FetchContinuation(EngineInterceptor interceptor, ContinuationImpl completion) {
        super(completion);
        this.owner = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the resume; the arguments passed below are null, so
        // fetch must take its inputs from the fields of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, null, null, null, this);
    }
}

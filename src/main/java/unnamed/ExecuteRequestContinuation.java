/*
 * Keeps the suspended state of executeRequest (block, request, last result and resume label) so
 * that the call can pause and later continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@MetadataAnnotation(c = "coil3.network.okhttp.internal.CallFactoryNetworkClient", f = "utils.kt", l = {24, 24, 25}, m = "executeRequest-impl")
public final class ExecuteRequestContinuation<T> extends ContinuationImpl {
    public Function2 block;
    public Object request;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering executeRequest with this object, so it
        // resumes from the saved state rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return UtilsKt.executeRequest(null, null, null, this);
    }

    public ExecuteRequestContinuation(Continuation continuation) {
        super(continuation);
    }
}

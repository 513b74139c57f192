/*
 * Coroutine continuation for EngineInterceptor's suspending intercept call. It keeps the
 * interceptor, the request and the resume value between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@CoroutineMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {73}, m = "intercept")
public final class EngineInterceptContinuation2 extends ContinuationImpl {
    public EngineInterceptor chainInterceptor;
    public EngineRequest request;
    public Object result;
    public int labelBits;
    public final EngineInterceptor this$0;

    public EngineInterceptContinuation2(EngineInterceptor engineInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so intercept, when it is re-entered with this
        // object, resumes from its saved state instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.intercept(null, this);
    }
}

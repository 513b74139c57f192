/*
 * Holds the suspended state of EngineInterceptor.intercept: it stores the resumed result and
 * label, and re-enters intercept with itself as the continuation when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@CoroutineDebugMetadata(c = "coil3.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 75, m = "intercept")
public final class EngineInterceptContinuation extends ContinuationImpl {

    public ExecuteChain request;
    public Object result;
    public int label;
    public final EngineInterceptor engine;

    public EngineInterceptContinuation(EngineInterceptor engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin coroutine convention that marks this call as
        // a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.engine.intercept(null, this);
    }
}

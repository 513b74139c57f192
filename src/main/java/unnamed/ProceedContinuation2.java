/*
 * Continuation for a suspending proceed call on an interceptor chain. It keeps the chain, plus the
 * request and last chain saved across suspension. On resume it stores the result and re-enters
 * proceed with itself, so the suspended call continues from its saved state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@ContinuationMetadata(c = "coil.intercept.RealInterceptorChain", f = "RealInterceptorChain.kt", l = 32, m = "proceed")
public final class ProceedContinuation2 extends ContinuationImpl {
    public Object result;
    public int labelIndex;
    public final InterceptorChain object;
    public ImageRequestData request;
    public InterceptorChain lastChain;

    public ProceedContinuation2(InterceptorChain chain, ContinuationImpl completion) {
        super(completion);
        this.object = chain;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.labelIndex |= Integer.MIN_VALUE;
        // A null request is passed because on re-entry proceed reads its state from this
        // continuation.
        return this.object.proceed(null, this);
    }
}

/*
 * Continuation object for a suspending proceed call. invokeSuspend stores the resumed value in
 * result, ORs Integer.MIN_VALUE into label to set its sign bit while keeping the low bits, and
 * calls chain.proceed again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil3.intercept.RealInterceptorChain", f = "RealInterceptorChain.kt", l = {31}, m = "proceed")
public final class ProceedContinuation extends ContinuationImpl {
    public ChainStep step;
    public Object result;
    public int label;
    public final ExecuteChain chain;

    public ProceedContinuation(ExecuteChain executeChain, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.chain = executeChain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.chain.proceed(this);
    }
}

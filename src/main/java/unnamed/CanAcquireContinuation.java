/*
 * Continuation object for ApiRequestSenderLock.canAcquire, which carries the lock, the latest
 * resumed result and the label value between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.apiclient.core.requestsender.ApiRequestSenderLock", f = "ApiRequestSenderLock.kt", l = {35, 18, 21}, m = "canAcquire")
public final class CanAcquireContinuation extends ContinuationImpl {

    public final ApiRequestSenderLock lock;

    public LockHandle lockHandle;

    public Object result;

    public int label;

    public Object savedState;

    public CanAcquireContinuation(ApiRequestSenderLock lock, ContinuationImpl completion) {
        super(completion);
        this.lock = lock;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The resumed value is stored in result first so the re-entered call can read it; then the
        // sign bit of label is set and canAcquire runs again with this object as its continuation
        // and null for its other two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.lock.canAcquire(null, null, this);
    }
}

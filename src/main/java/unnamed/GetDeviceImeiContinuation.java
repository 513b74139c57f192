/*
 * Continuation that keeps GetDeviceImei's suspend state between resumptions, holding the owner, a
 * state label and the last result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.esim.domain.GetDeviceImei", f = "GetDeviceImei.kt", l = 10, m = "invoke$suspendImpl")
public final class GetDeviceImeiContinuation extends ContinuationImpl {
    public final GetDeviceImei owner;
    public int label;
    public Object result;

    public GetDeviceImeiContinuation(GetDeviceImei owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as resumed before invokeSuspendImpl is
        // re-entered with itself as continuation.
        this.label |= Integer.MIN_VALUE;
        return GetDeviceImei.invokeSuspendImpl(this.owner, this);
    }
}

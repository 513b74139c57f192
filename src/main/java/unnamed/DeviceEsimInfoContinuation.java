/*
 * Suspension state for the adapter's activate call: it stores the resumed result and sends control
 * back into activate, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@ContinuationDebugInfo(c = "com.elrefen.core.adapter.web.GetDeviceEsimInfoAdapter", f = "GetDeviceEsimInfoAdapter.kt", l = 12, m = "invoke")
public final class DeviceEsimInfoContinuation extends ContinuationImpl {
    public final CloseActivityActionCommand adapter;
    public int label;
    public Object result;

    public DeviceEsimInfoContinuation(CloseActivityActionCommand closeActivityActionCommand, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.adapter = closeActivityActionCommand;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so activate can tell it apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.activate(this);
    }
}

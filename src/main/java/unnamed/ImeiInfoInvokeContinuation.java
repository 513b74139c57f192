/*
 * Holds the suspended state for adapter.invoke and re-enters it when resumed, passing itself so
 * the suspended call continues from its saved label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.core.adapter.web.GetDeviceImeiInfoAdapter", f = "GetDeviceImeiInfoAdapter.kt", l = 13, m = "invoke")
public final class ImeiInfoInvokeContinuation extends ContinuationImpl {
    public final GetDeviceImeiInfoAdapter adapter;
    public int label;
    public Object result;

    public ImeiInfoInvokeContinuation(GetDeviceImeiInfoAdapter getDeviceImeiInfoAdapter,
            ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.adapter = getDeviceImeiInfoAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells invoke that it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.invoke(this);
    }
}

/*
 * Continuation frame for TopazSdkClient.getTokenSuspendImpl. It stores the resumed result and a
 * label, then re-enters that static method with the held client.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.core.adapter.web.TopazAdapter", f = "TopazAdapter.kt", l = 21, m = "getToken$suspendImpl")
public final class TopazTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TopazSdkClient topaz;

    public TopazTokenContinuation(TopazSdkClient topazSdkClient, ContinuationImpl continuation) {
        super(continuation);
        this.topaz = topazSdkClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resume, before this frame is passed back as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return TopazSdkClient.getTokenSuspendImpl(this.topaz, this);
    }
}

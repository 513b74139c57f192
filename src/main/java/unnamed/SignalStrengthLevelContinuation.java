/*
 * Continuation for SignalStrengthProvider.getSignalStrengthLevel; on resume it saves the result,
 * sets the sign bit of label and calls that method again on the owner with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@cu1(c = "com.elrefen.core.adapter.web.GetConnectionInfoAdapter", f = "GetConnectionInfoAdapter.kt", l = 54, m = "getSignalStrengthLevel")
public final class SignalStrengthLevelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The provider whose method is called again when this continuation resumes.
     */
    public final SignalStrengthProvider owner;

    public SignalStrengthLevelContinuation(SignalStrengthProvider signalStrengthProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = signalStrengthProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSignalStrengthLevel(this);
    }
}

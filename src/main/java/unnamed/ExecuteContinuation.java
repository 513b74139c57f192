/*
 * Holds the suspended state of ExecuteInput.execute between resumptions, with label tracking where
 * to resume. invokeSuspend stores the resumed value in data, sets the top bit of label to mark the
 * call as a resumption, and calls ExecuteInput.execute again with this continuation so it
 * continues where it left off.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil3.RealImageLoader", f = "RealImageLoader.kt", l = {117, 129, 133}, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {
    public SharedInstances cache;
    public ImageRequest chain;
    public Object data;
    public Image decoder;
    public final ExecuteInput imageLoader;
    public RequestDelegate request;
    public int stepIndex;
    public int label;

    public ExecuteContinuation(ExecuteInput executeInput, ContinuationImpl continuation) {
        super(continuation);
        this.imageLoader = executeInput;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= 0x80000000;
        return ExecuteInput.execute(this.imageLoader, null, this);
    }
}

/*
 * Holds the resume state of the adapter's suspending invoke. On resume it stores the result, sets
 * the sign bit of label and calls invoke again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.core.adapter.web.SetQualtricsPropertiesAdapter", f = "SetQualtricsPropertiesAdapter.kt", l = 18, m = "invoke")
public final class SetQualtricsPropertiesContinuation extends ContinuationImpl {
    public final SetQualtricsPropertiesAdapter adapter;
    public int label;
    public Object result;

    public SetQualtricsPropertiesContinuation(SetQualtricsPropertiesAdapter adapter, ContinuationImpl continuation) {
        super(continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label as
        // they were. For example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.invoke(null, null, null, this);
    }
}

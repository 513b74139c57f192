/*
 * Holds a suspended invoke call's state between resumptions: the spilled Context and String
 * locals, the resume label and the last result. Resuming stores the result and re-enters invoke
 * with null arguments and this object, so the call continues from its saved state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import android.content.Context;

@DebugMetadata(c = "com.elrefen.core.security.domain.ExecuteTamperActionIfNeeded", f = "ExecuteTamperActionIfNeeded.kt", l = {22, 23}, m = "invoke")
public final class ExecuteTamperContinuation extends ContinuationImpl {
    public Context L$0;
    public String L$1;
    public int label;
    public Object result;
    public final ExecuteTamperActionIfNeeded this$0;

    public ExecuteTamperContinuation(ExecuteTamperActionIfNeeded executeTamperActionIfNeeded, ContinuationImpl completion) {
        super(completion);
        this.this$0 = executeTamperActionIfNeeded;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption; the suspend function clears it and
        // jumps to the saved label instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, null, false, this);
    }
}

/*
 * Holds the coroutine continuation for AccountWidgetApiClient.getMinuteCounterWidget: it stores
 * the value the coroutine resumes with, and invokeSuspend re-enters that method with this object
 * as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.accountwidget.data.api.AccountWidgetApiClient", f = "AccountWidgetApiClient.kt", l = {106}, m = "getMinuteCounterWidget")
public final class GetMinuteCounterWidgetContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountWidgetApiClient this$0;

    public GetMinuteCounterWidgetContinuation(AccountWidgetApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, per the Kotlin continuation convention,
        // and passes null and false for the method's other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMinuteCounterWidget(null, false, this);
    }
}

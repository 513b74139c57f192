/*
 * Continuation frame for a suspending getPrepayBalanceWidget call on AccountWidgetApiClient. It
 * keeps the resumed result and a label, and on resumption hands itself back to that method.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.accountwidget.data.api.AccountWidgetApiClient", f = "AccountWidgetApiClient.kt", l = 52, m = "getPrepayBalanceWidget")
public final class PrepayBalanceWidgetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountWidgetApiClient this$0;

    public PrepayBalanceWidgetContinuation(AccountWidgetApiClient accountWidgetApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountWidgetApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering. null and false are passed as the method's
        // first two arguments, with this frame as the last.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPrepayBalanceWidget(null, false, this);
    }
}

/*
 * Holds the suspended state of a getExtraChargesWidget call on the given client. invokeSuspend
 * saves the value it is resumed with in result and then re-enters getExtraChargesWidget with this
 * continuation, so that call continues from the state recorded in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Records the source class, file, suspension point and method name that coroutine debug tooling
 * reports for this continuation.
 */
@DebugMetadata(c = "com.elrefen.accountwidget.data.api.AccountWidgetApiClient", f = "AccountWidgetApiClient.kt", l = {25}, m = "getExtraChargesWidget")
public final class ExtraChargesWidgetContinuation extends ContinuationImpl {
    public final AccountWidgetApiClient client;
    public Object result;
    public int label;

    // The caller's continuation goes to the superclass as the completion that receives the final
    // result.
    public ExtraChargesWidgetContinuation(AccountWidgetApiClient accountWidgetApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = accountWidgetApiClient;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this call as a resumption for the suspend function's state machine
        this.label |= Integer.MIN_VALUE;
        return this.client.getExtraChargesWidget(null, false, this);
    }
}

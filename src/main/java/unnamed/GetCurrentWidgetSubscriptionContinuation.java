/*
 * Suspend-state holder for GetCurrentWidgetSubscription's invoke. On resume it stores the incoming
 * result and calls invoke$suspendImpl again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuspendFunctionInfo(c = "com.elrefen.accountwidget.subscriptions.domain.GetCurrentWidgetSubscription", f = "AccountWidgetSubscriptionUseCases.kt", l = {20}, m = "invoke$suspendImpl")
public final class GetCurrentWidgetSubscriptionContinuation extends ContinuationImpl {
    public GetCurrentWidgetSubscription useCase;
    public int resumeState;
    public Object result;
    public int continuationLabel;
    public final GetCurrentWidgetSubscription owner;

    public GetCurrentWidgetSubscriptionContinuation(GetCurrentWidgetSubscription owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this continuation as resuming, following the usual Kotlin
        // coroutine convention checked by the suspend implementation.
        this.continuationLabel |= Integer.MIN_VALUE;
        return GetCurrentWidgetSubscription.invoke$suspendImpl(this.owner, 0, this);
    }
}

/*
 * Binds a subscription flow presenter to one flow data value, so a later call with a subscription
 * context passes both to the presenter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionInvoker implements Function1 {
    public final SubscriptionFlowPresenter presenter;
    public final SubscriptionFlowData flowData;

    public SubscriptionInvoker(SubscriptionFlowPresenter subscriptionFlowPresenter, SubscriptionFlowData subscriptionFlowData) {
        this.presenter = subscriptionFlowPresenter;
        this.flowData = subscriptionFlowData;
    }

    public final Object invoke(Object obj) {
        ContextData contextData = (ContextData) obj;
        // The cast runs before the null check, so a non-ContextData argument fails with
        // ClassCastException before the check, and a null one fails at the check.
        Intrinsics.checkNotNullParameter(contextData, "subscriptionContext");
        this.presenter.sendSubscriptionData(this.flowData, contextData);
        return Unit.INSTANCE;
    }
}

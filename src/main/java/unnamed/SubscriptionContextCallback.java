/*
 * Once the subscription context arrives, passes it with the stored flow data to the presenter's
 * sendSubscriptionData and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionContextCallback implements Function1 {
   public final SubscriptionFlowPresenter handler;
   public final SubscriptionFlowData request;

   public SubscriptionContextCallback(SubscriptionFlowPresenter handler, SubscriptionFlowData request) {
      this.handler = handler;
      this.request = request;
   }

   @Override
   public final Object invoke(Object o) {
      ContextData subscriptionContext = (ContextData) o;
      // A null context throws here, so the presenter is never called without one.
      Intrinsics.checkNotNullParameter(subscriptionContext, "subscriptionContext");
      this.handler.sendSubscriptionData(this.request, subscriptionContext);
      return kotlin.Unit.INSTANCE;
   }
}

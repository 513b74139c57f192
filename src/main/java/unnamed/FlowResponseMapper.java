package unnamed;

import com.elrefen.deferred.Deferred;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiError;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiResponse;

import kotlin.jvm.functions.Function1;

/**
 * Turns a loaded subscription flow answer into its SubscriptionFlowData. An answer of an unknown
 * flow type fails the load as GENERIC, so later steps only see known flows.
 */
public final class FlowResponseMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        LoyaltySubscriptionFlowApiResponse response = (LoyaltySubscriptionFlowApiResponse) obj;
        Deferred deferred = new Deferred();
        if (response instanceof UnknownSubscriptionFlowResponse) {
            return deferred.reject(LoyaltySubscriptionFlowApiError.GENERIC);
        }
        return deferred.resolve(new SubscriptionFlowResponseMapper(3).invoke(response));
    }
}

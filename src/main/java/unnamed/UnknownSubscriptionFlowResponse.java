package unnamed;

import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiResponse;

/**
 * Shared fallback for loyalty subscription flows whose type is not recognized, tagged "unknown".
 */
public final class UnknownSubscriptionFlowResponse extends LoyaltySubscriptionFlowApiResponse {
    public static final UnknownSubscriptionFlowResponse INSTANCE = new UnknownSubscriptionFlowResponse();

    public UnknownSubscriptionFlowResponse() {
        super("unknown");
    }
}

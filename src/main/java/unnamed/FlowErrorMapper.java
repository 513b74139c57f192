package unnamed;

import com.elrefen.deferred.Deferred;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fails the subscription flow load with the error the presenter shows: a 500 answer means the user
 * may not see the flow (UNAUTHORIZED); every other failure is TRANSIENT.
 */
public final class FlowErrorMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ErrorPayload error = (ErrorPayload) obj;
        Intrinsics.checkNotNullParameter(error, "error");
        boolean unauthorized = (error instanceof DataApiError && ((DataApiError) error).resolvedCode == 500)
                || (error instanceof HttpApiError && Integer.valueOf(500).equals(((HttpApiError) error).code));
        return new Deferred().reject(unauthorized ? LoyaltySubscriptionFlowApiError.UNAUTHORIZED : LoyaltySubscriptionFlowApiError.TRANSIENT);
    }
}

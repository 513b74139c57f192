/*
 * Maps an error payload to a subscription-context error. A DataApiError whose resolvedCode is 600,
 * or a NotConnectedError, becomes TRANSIENT, and anything else becomes GENERIC.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.data.network.SendLoyaltySubscriptionContextApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionErrorMapper implements Function1 {
    public final ApiClientHolder errorMapper;

    public SubscriptionErrorMapper(ApiClientHolder holder) {
        this.errorMapper = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorPayload errorPayload = (ErrorPayload) obj;
        Intrinsics.checkNotNullParameter(errorPayload, "it");
        this.errorMapper.getClass();
        // A DataApiError with any other code, for example 500, falls through both checks to
        // GENERIC. A null payload throws NullPointerException first.
        if ((errorPayload instanceof DataApiError) && ((DataApiError) errorPayload).resolvedCode == 600) {
            return SendLoyaltySubscriptionContextApiError.TRANSIENT;
        }
        if (errorPayload instanceof NotConnectedError) {
            return SendLoyaltySubscriptionContextApiError.TRANSIENT;
        }
        return SendLoyaltySubscriptionContextApiError.GENERIC;
    }
}

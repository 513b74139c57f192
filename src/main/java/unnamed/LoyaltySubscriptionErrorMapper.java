/*
 * Maps a failed call's ErrorPayload to a failed promise on the client's gateway carrying a
 * LoyaltySubscriptionFlowApiError.
 */
package unnamed;

import com.elrefen.deferred.Promises;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltySubscriptionErrorMapper implements Function1 {
   public final LoyaltySubscriptionApiClient handler;

   public LoyaltySubscriptionErrorMapper(LoyaltySubscriptionApiClient handler) {
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object o) {
      ErrorPayload error = (ErrorPayload) o;
      Intrinsics.checkNotNullParameter(error, "error");
      // Only a DataApiError with resolvedCode 500 gives UNAUTHORIZED; a DataApiError with 404, or
      // any other payload type, gives TRANSIENT.
      return Promises.failed(this.handler.gateway,
            error instanceof DataApiError && ((DataApiError) error).resolvedCode == 500 ? LoyaltySubscriptionFlowApiError.UNAUTHORIZED
            : LoyaltySubscriptionFlowApiError.TRANSIENT);
   }
}

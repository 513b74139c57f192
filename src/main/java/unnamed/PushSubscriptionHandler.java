/*
 * Variant 0 wraps an AppEventMessage in an EventWrapper with route DeliveryRoute.PUSH; any other
 * variant takes an ErrorPayload, logs it as an unsubscribe error, and returns Unit.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PushSubscriptionHandler implements Function1 {
    public final int variant;

    public PushSubscriptionHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                AppEventMessage appEventMessage = (AppEventMessage) obj;
                Intrinsics.checkNotNullParameter(appEventMessage, "it");
                return new EventWrapper(appEventMessage, DeliveryRoute.PUSH);
            default:
                ErrorPayload errorPayload = (ErrorPayload) obj;
                Intrinsics.checkNotNullParameter(errorPayload, "apiError");
                // The error is only logged at info level under the PushApiClient tag; nothing is
                // rethrown, so the caller sees Unit.
                Logger.info("PushApiClient", "Error unsubscribeFromPush: " + ApiErrorFormatter.format(errorPayload));
                return kotlin.Unit.INSTANCE;
        }
    }
}

package unnamed;

import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the error a push subscription request failed with; the request's caller goes on with its
 * own answer.
 */
public final class FailureLogger implements Function1 {
    /** Which call's failure this logs; 3 is the update of the push subscriptions. */
    public final int variant;

    public FailureLogger(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorPayload errorPayload = (ErrorPayload) obj;
        Intrinsics.checkNotNullParameter(errorPayload, "apiError");
        Logger.error("PushApiClient", "Error updatePushSubscriptions: " + ApiErrorFormatter.format(errorPayload));
        return kotlin.Unit.INSTANCE;
    }
}

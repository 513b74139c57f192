package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the shared fallback for loyalty subscription flows of an unknown type.
 */
public final class UnknownSubscriptionFlowAdapter implements Function0 {

    @Override
    public final Object invoke() {
        return UnknownSubscriptionFlowResponse.INSTANCE;
    }
}

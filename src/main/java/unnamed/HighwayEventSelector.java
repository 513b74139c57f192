package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Highway counterpart of PushSubscriptionHandler: variant 0 wraps an app event for highway delivery.
 */
public final class HighwayEventSelector implements Function1 {
    public final int variant;

    public HighwayEventSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        AppEventMessage appEventMessage = (AppEventMessage) obj;
        Intrinsics.checkNotNullParameter(appEventMessage, "it");
        return new EventWrapper(appEventMessage, DeliveryRoute.HIGHWAY);
    }
}

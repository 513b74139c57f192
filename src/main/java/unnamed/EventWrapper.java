package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An app event together with the route (push or highway) it arrived by.
 */
public final class EventWrapper {

    public final AppEventMessage message;

    public final DeliveryRoute route;

    public EventWrapper(AppEventMessage message, DeliveryRoute route) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(route, "route");
        this.message = message;
        this.route = route;
    }
}

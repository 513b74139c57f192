package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the mapper into a Transform2 whose result is cast to EventWrapper.
 */
public final class ToPmFunction implements Transform2 {

    public final PushSubscriptionHandler mapper;

    public ToPmFunction(PushSubscriptionHandler mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object o) {
        Intrinsics.checkNotNullParameter(o, "p0");
        // A result that is not an EventWrapper throws ClassCastException.
        return (EventWrapper) mapper.invoke(o);
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the mapper into a ValueMapper whose result is cast to PmValue.
 */
public final class ToPmFunction implements ValueMapper {

    public final PushSubscriptionHandler mapper;

    public ToPmFunction(PushSubscriptionHandler mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object o) {
        Intrinsics.checkNotNullParameter(o, "p0");
        // A result that is not a PmValue throws ClassCastException.
        return (PmValue) mapper.invoke(o);
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls back into its target; the kind picks the target: 2 starts the SpatialBuzz client of a
 * SpatialBuzzUriHandler with the handler's context.
 */
public final class ForwardingCallback implements Function0 {
    public final Object target;
    public final int kind;

    public ForwardingCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SpatialBuzzUriHandler handler = (SpatialBuzzUriHandler) this.target;
        Intrinsics.checkNotNullParameter(handler.context, "context");
        handler.spatialBuzz.start(handler.context);
        return Unit.INSTANCE;
    }
}

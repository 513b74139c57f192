package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes each SpatialBuzz configuration result to its handler.
 */
public final class SpatialBuzzFaqConsumer implements ValueConsumer<Object> {
    public final Function1 handler;

    public SpatialBuzzFaqConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object result) {
        this.handler.invoke(result);
    }
}

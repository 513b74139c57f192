package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes each error of the open-area configuration to its handler.
 */
public final class OpenAreaErrorConsumer implements ValueConsumer<Object> {
    public final Function1 handler;

    public OpenAreaErrorConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object error) {
        this.handler.invoke(error);
    }
}

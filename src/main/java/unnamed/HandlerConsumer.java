package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value to a function; kind tells the uses of this class apart (0: a highway event
 * handler).
 */
public final class HandlerConsumer implements ValueConsumer<Object> {
    public final Function1<Object, ?> handler;
    public final int kind;

    public HandlerConsumer(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.handler.invoke(value);
    }
}

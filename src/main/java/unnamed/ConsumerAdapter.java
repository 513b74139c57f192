/*
 * Adapts a Kotlin Function1 to ValueConsumer so that each accepted value is handed to that
 * function; the kind number is kept alongside it and is read only by accept.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements ValueConsumer {

    public final int kind;
    public final Function1 action;
    public ConsumerAdapter(Function1 consumer, int i) {
          this.kind = i;
          this.action = consumer;
    }

    @Override
    public final void accept(Object obj) {
        // Both kinds run the same action.
        switch (kind) {
            case 0:
                action.invoke(obj);
                return;
            default:
                action.invoke(obj);
                return;
        }
    }
}

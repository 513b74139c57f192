package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function used as an Rx value consumer; its result is dropped.
 */
public final class ActionAdapter implements ValueConsumer<Object> {
    public final Function1<Object, ?> action;

    public ActionAdapter(Function1<Object, ?> action) {
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        action.invoke(value);
    }
}

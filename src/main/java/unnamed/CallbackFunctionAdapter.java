/*
 * Adapts one stored Kotlin function to two callback interfaces by casting it on each call, so the
 * function must be of the type the called method expects or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackFunctionAdapter implements ValueConsumer, ValueMapper {
    public final Function1 function;

    public CallbackFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        ((AppEventsStatusHandler) this.function).invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        ConnectionStateMapper mapper = (ConnectionStateMapper) this.function;
        // A null input throws here, before the mapper is invoked.
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ConnectionStateHolder) mapper.invoke(obj);
    }
}

/*
 * Defers a call on the wrapped receiver: each invoke passes its field a to its method h and
 * returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReflectionCallable implements Function0 {
    public final kotlin.reflect.jvm.internal.r receiver;

    public ReflectionCallable(kotlin.reflect.jvm.internal.r receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.r receiver = this.receiver;
        return receiver.h(receiver.a);
    }
}

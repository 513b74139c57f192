/*
 * Message predicate that returns true only when the message's method equals
 * "configListener.1.onConfigChange" exactly. Any other method, including one differing only in
 * case, gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigChangeFilter implements Function1 {
    @Override
    public final Object invoke(Object it) {
        IncomingMessage message = (IncomingMessage) it;
        Intrinsics.checkNotNullParameter(message, "it");
        return Intrinsics.areEqual(message.method, "configListener.1.onConfigChange");
    }
}

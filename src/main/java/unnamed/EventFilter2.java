/*
 * A predicate over events that throws on a null event and returns true only for
 * ConnectionStateHolder instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventFilter2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        return event instanceof ConnectionStateHolder;
    }
}

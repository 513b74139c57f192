package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NamedPairMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair entry = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(entry, "<destruct>");
        // Takes the event id as the message uuid and the payload as its message.
        String component1 = (String) entry.getFirst();
        Object component2 = entry.getSecond();
        ConstructorMarkerBase message;
        if (component2 instanceof ConstructorMarkerBase) {
            message = (ConstructorMarkerBase) component2;
        } else {
            message = null;
        }
        // A payload that is null or not a message DTO becomes EmptyTypeHolder.INSTANCE, so the
        // event message is never null.
        if (message == null) {
            message = EmptyTypeHolder.INSTANCE;
        }
        return new AppEventMessage(message, component1);
    }
}

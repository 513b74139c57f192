package unnamed;

import kotlin.jvm.functions.Function1;

public final class NamedPairMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        GradientStop entry = (GradientStop) obj;
        Intrinsics.checkNotNullParameter(entry, "<destruct>");
        // Takes the entry name as the event name and the payload as its message.
        String component1 = (String) entry.first;
        Object component2 = entry.second;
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

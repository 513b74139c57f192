package unnamed;

import kotlin.jvm.functions.Function1;

public final class NamedPairMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        NamedEntry entry = (NamedEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "<destruct>");
        // Takes the entry name as the event name and the payload as its message.
        String component1 = (String) entry.name;
        Object component2 = entry.payload;
        MessageDto message;
        if (component2 instanceof MessageDto) {
            message = (MessageDto) component2;
        } else {
            message = null;
        }
        // A payload that is null or not a MessageDto becomes EmptyTypeHolder.INSTANCE, so the
        // event message is never null.
        if (message == null) {
            message = EmptyTypeHolder.INSTANCE;
        }
        return new AppEventMessage(message, component1);
    }
}

/*
 * A one-argument Kotlin function that maps values by kind. Kind 0 casts a highway event to an
 * incoming message. Kind 1 turns an exception into a configuration error carrying its message.
 * Kinds 2 and up return Unit after a non-null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HighwayEvent baseMessage = (HighwayEvent) obj;
                Intrinsics.checkNotNullParameter(baseMessage, "it");
                return (IncomingMessage) baseMessage;
            case 1:
                Exception exc = (Exception) obj;
                Intrinsics.checkNotNullParameter(exc, "it");
                String localizedMessage = exc.getLocalizedMessage();
                // An exception with no localized message, such as new Exception(), yields the
                // fallback text.
                if (localizedMessage == null) {
                    localizedMessage = "Unknown exception";
                }
                return new com.elrefen.assistant.data.model.AssistantConversationConfigError(localizedMessage);
            case 2:
                // Any value (an empty answer, a progress step) maps to Unit.
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            // Unlike kind 2, the cast requires the argument to be Unit.
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return Unit.INSTANCE;
        }
    }
}

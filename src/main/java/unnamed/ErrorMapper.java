/*
 * Kotlin one-argument callback whose branch is chosen by kind: kind 0 turns an error payload into
 * a RuntimeException, and any other kind logs the Throwable as a warning and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper implements Function1 {
    public final int kind;

    /**
     * The only constructor fixes kind at 1, so invoke always takes the logging branch.
     */
    public ErrorMapper() {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ErrorPayload) obj, "it");
                return new RuntimeException("Error sending App Consents Update Flags");
            default:
                Logger.warning("OpenAreaConfigRepository", "Error retrieving open area config", (Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}

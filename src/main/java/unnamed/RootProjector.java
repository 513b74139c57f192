/*
 * Stateless function that returns the receiver's root() projection; INSTANCE is shared by all
 * callers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RootProjector implements Function1<ErrorReporter2, Projection> {
    public static final RootProjector INSTANCE = new RootProjector();

    @Override
    public final Projection invoke(ErrorReporter2 receiver) {
        Projection.Root root = Projection.Root.INSTANCE;
        // A null receiver throws here, before root() is called.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return receiver.root();
    }
}

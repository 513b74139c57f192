package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The flow that Datamob commands received as app events are emitted into.
 */
public final class WrappedFlow {
    public final MutableSharedFlow<String> flow;

    public WrappedFlow(MutableSharedFlow<String> flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        this.flow = flow;
    }
}

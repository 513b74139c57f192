/*
 * Bundles a non-null coroutine scope with a shared flow built once at construction by
 * FlowUtils.createSharedFlow(7, null). Both are final.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineChannelHolder {
    public final DefaultCoroutineScope coroutineScope;
    public final StateFlowHolder eventChannel;

    public CoroutineChannelHolder(DefaultCoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
        this.eventChannel = FlowUtils.createSharedFlow(7, null);
    }
}

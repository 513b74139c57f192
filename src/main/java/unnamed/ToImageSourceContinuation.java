/*
 * Continuation for the suspending toImageSource step of coil's NetworkFetcher. It holds what
 * survives a suspension: the step counter in label, the resumed value in result, and a DataBuffer
 * kept across the suspension.
 */
package unnamed;

import coil3.network.NetworkFetcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil3.network.NetworkFetcher", f = "NetworkFetcher.kt", l = {245}, m = "toImageSource")
public final class ToImageSourceContinuation extends ContinuationImpl {
    public DataBuffer cachedSource;
    public int label;
    public final NetworkFetcher owner;
    public Object result;

    public ToImageSourceContinuation(NetworkFetcher networkFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = networkFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the function with this continuation so it resumes from the step in label
        // rather than starting over.
        return NetworkFetcher.b(this.owner, null, this);
    }
}

/*
 * Holds the suspended state of HttpNetworkFetcher.writeToDiskCache between suspension points: the
 * disk cache editor and snapshot, two response buffers and the last result. It also keeps the
 * fetcher that writeToDiskCache is resumed on.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil3.network.NetworkFetcher", f = "NetworkFetcher.kt", l = {138, 153}, m = "writeToDiskCache")
public final class WriteToDiskCacheContinuation extends ContinuationImpl {
    public DiskCacheStore.Editor snapshotEditor;
    public HttpResponse sourceBuffer;
    public HttpResponse destinationBuffer;
    public DiskCacheStore.Snapshot snapshot;
    public Object result;
    public int labelBits;
    public final HttpNetworkFetcher fetcher;

    public WriteToDiskCacheContinuation(HttpNetworkFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of labelBits marks this call as a resume, not a fresh call.
        // writeToDiskCache gets nulls for its four parameters and reads its saved state from this
        // continuation's fields.
        this.labelBits |= Integer.MIN_VALUE;
        return HttpNetworkFetcher.writeToDiskCache(this.fetcher, null, null, null, null, this);
    }
}

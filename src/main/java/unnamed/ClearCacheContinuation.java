/*
 * Holds the suspended state of MedalliaConfigRepository.clearAndInitTrackingMappingCache: the
 * value delivered on resume, the state label and a CacheLock slot; resuming passes this object
 * back into that method.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of {@link MedalliaConfigRepository#clearAndInitTrackingMappingCache(ContinuationImpl)}
 */
@DebugMetadata(c = "com.elrefen.medallia.data.MedalliaConfigRepository", f = "MedalliaConfigRepository.kt", l = 100, m = "clearAndInitTrackingMappingCache")
public final class ClearCacheContinuation extends ContinuationImpl {
    public final MedalliaConfigRepository owner;
    public Object result;
    public int label;
    public CacheLock cacheHolder;

    public ClearCacheContinuation(MedalliaConfigRepository medalliaConfigRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = medalliaConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this continuation as being resumed, so the method
        // reuses it instead of wrapping it in a new one.
        label |= Integer.MIN_VALUE;
        return owner.clearAndInitTrackingMappingCache(this);
    }
}

/*
 * Suspension frame for the config repository's getConfig: it stores the value the coroutine
 * resumes with and passes itself back to getConfigSuspendImpl.
 */
package unnamed;

@CoroutineDebugInfo(c = "com.elrefen.topaz.data.TopazConfigRepository", f = "TopazConfigRepository.kt", l = 33, m = "getConfig$suspendImpl")
public final class GetConfigContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final TopazConfigRepository repository;

    public GetConfigContinuation(TopazConfigRepository topazConfigRepository, ContinuationFrame continuation) {
        super(continuation);
        this.repository = topazConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as one being resumed rather than a fresh call.
        this.label |= 0x80000000;
        return TopazConfigRepository.getConfigSuspendImpl(this.repository, this);
    }
}

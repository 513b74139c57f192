/*
 * Holds the state of an in-progress EngineInterceptor.decode call across suspension. The public
 * fields keep decode's locals between resumptions, and label records the point to resume from.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 199, m = "decode")
public final class DecodeContinuation2 extends ContinuationImpl {
    public Object data;
    public Object input;
    public DecodeLifecycle lifecycle;
    public int mapperIndex;
    public DecodeState state;
    public DecodeRequest request;
    public DecodeScope scope;
    public DecodeOptions options;
    public EngineInterceptor engineInterceptor;
    public DecodeResult result;
    public int label;
    public final EngineInterceptor interceptor;

    public DecodeContinuation2(EngineInterceptor interceptor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.interceptor = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value this continuation was resumed with, so decode can read it.
        this.input = obj;
        // Setting the sign bit of label marks this as a resumption through this continuation
        // rather than a fresh call, following the Kotlin coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return EngineInterceptor.decode(this.interceptor, null, null, null, null, null, null, this);
    }
}

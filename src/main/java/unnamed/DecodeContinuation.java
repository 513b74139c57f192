/*
 * Keeps the state of the suspending EngineInterceptor.decode routine between suspensions. Its
 * public fields hold that routine's working values and the label of its resume point. When
 * resumed, invokeSuspend stores the incoming result, sets the sign bit of label and calls decode
 * again with this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil3.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 203, m = "decode")
public final class DecodeContinuation extends ContinuationImpl {
    // Values kept across suspension points.
    public SourceResult sourceResult;
    public DecoderRegistry registry;
    public ImageOptions options;
    public Object data;
    public DecodeRequest request;
    public DecodeListener listener;
    public DecoderCandidate decoder;
    public int searchIndex;
    public Object result;
    public int label;
    public final EngineInterceptor engine;

    public DecodeContinuation(EngineInterceptor engineInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE makes label negative while keeping its low bits, e.g. label 1
        // becomes Integer.MIN_VALUE | 1.
        label |= Integer.MIN_VALUE;
        return EngineInterceptor.decode(engine, null, null, null, null, null, null, this);
    }
}

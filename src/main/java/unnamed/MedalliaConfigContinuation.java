/*
 * The continuation object for a suspending getCustomParams call on MedalliaHolder. On resume it
 * stores the result, flags the label and calls MedalliaHolder.getTrackingMappings again, passing
 * itself, so that the suspended call can continue. The nullable fields give that call a place to
 * keep state between suspension points.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.medallia.data.MedalliaConfigRepository", f = "MedalliaConfigRepository.kt", l = {100}, m = "getCustomParams$suspendImpl")
public final class MedalliaConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MedalliaHolder repository;
    public MedalliaHolder params;
    public ReceivedTrackingInfo sourceRepository;
    public MutationInterruptor config;

    public MedalliaConfigContinuation(MedalliaHolder repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention that lets the called method
        // tell a resumption with this continuation from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return MedalliaHolder.getTrackingMappings(this.repository, null, this);
    }
}

/*
 * Continuation for the suspending invoke of InitLightEscalation. It holds the resumed result and
 * the state label between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.messenger.lightescalation.domain.InitLightEscalation", f = "InitLightEscalation.kt", l = {17}, m = "invoke")
public final class InitLightEscalationCall extends ContinuationImpl {

    public final InitLightEscalation owner;
    public Object result;
    public int label;

    public InitLightEscalationCall(InitLightEscalation owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label tells invoke that this continuation is being resumed,
        // so invoke reuses it rather than wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null on resume. The real state travels in this
        // continuation.
        return this.owner.invoke(null, this);
    }
}

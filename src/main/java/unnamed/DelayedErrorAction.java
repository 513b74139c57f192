/*
 * Runs one of two deferred actions, chosen by kind, when invoked as a no-argument function. Kind 0
 * reads an activation flow's state and pushes an error result into its result subject. Any other
 * kind turns a held value into its string form.
 */
package unnamed;
import kotlin.Unit;

import com.elrefen.esim.domain.EsimActivationFlowExperience;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedErrorAction implements Function0 {
    public final int kind;
    public final Object target;

    public DelayedErrorAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        boolean isEsimSubscriptionReady;
        ActivationResult result;
        switch (this.kind) {
            case 0:
                EsimActivationFlow esimActivationFlow = (EsimActivationFlow) this.target;
                BehaviorSubject<ActivationResult> behaviorSubject = esimActivationFlow.resultSubject;
                isEsimSubscriptionReady = esimActivationFlow.isEsimSubscriptionReady();
                // A ready subscription yields a SubscriptionError carrying iccid and eid, which
                // must both be non-null here or the null checks throw; otherwise a FlowError is
                // built without them.
                if (isEsimSubscriptionReady) {
                    String iccid = esimActivationFlow.iccid;
                    Intrinsics.checkNotNull(iccid);
                    String eid = esimActivationFlow.eid;
                    Intrinsics.checkNotNull(eid);
                    EsimActivationFlowExperience experience = esimActivationFlow.experience;
                    // experience is a late-set property, so reading it before assignment throws
                    // UninitializedPropertyAccessException rather than passing null into the
                    // result.
                    if (experience == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("experience");
                        throw null;
                    }
                    result = new ActivationResult.SubscriptionError("development-error", iccid, eid, experience);
                } else {
                    EsimActivationFlowExperience experience = esimActivationFlow.experience;
                    if (experience == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("experience");
                        throw null;
                    }
                    result = new ActivationResult.FlowError("development-error", experience);
                }
                // Emitting on the BehaviorSubject notifies current observers and keeps this error
                // as the latest value for later subscribers.
                behaviorSubject.onNext(result);
                return Unit.INSTANCE;
            default:
                // String.valueOf renders a null value as the text null instead of throwing.
                return String.valueOf(((ValueHolder) this.target).value);
        }
    }
}

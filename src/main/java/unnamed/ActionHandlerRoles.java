package unnamed;
import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ActionHandler's kinds 0 and 2: nothing builds them. Left out of the build: SemanticsSetters,
 * EsimActivationFlow and EsimFlowEvent.IntentResult belong to another version and are not in the
 * tree.
 */
public final class ActionHandlerRoles implements Function1 {

    public final int kind;

    public final Object target;

    public ActionHandlerRoles(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                String str = (String) target;
                ComponentContext semantics = (ComponentContext) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // A null text leaves the semantics untouched instead of setting empty text.
                if (str != null) {
                    SemanticsSetters.setText(semantics, str);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here and expects an EsimActivationFlow target.
            default:
                EsimActivationFlow flow = (EsimActivationFlow) target;
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Fails fast with NullPointerException if the flow is null.
                flow.getClass();
                // Emits the returned intent together with the flow's SM-DP address.
                flow.resultSubject.onNext(new EsimFlowEvent.IntentResult(flow.smdpAddress, intent));
                return Unit.INSTANCE;
        }
    }
}

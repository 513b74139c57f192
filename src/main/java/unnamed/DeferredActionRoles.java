package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * DeferredAction's kind 0: only the eSIM install flow (StateMachineLambda's active-card success
 * feedback) builds it, and nothing on the app's start path does. Left out of the build with
 * EsimInstallViewModel, which belongs to another eSIM version whose use cases, feedback actions and
 * fragment are not in the tree.
 */
public final class DeferredActionRoles implements Function0 {

    public final int kind;

    public final Object target;

    public DeferredActionRoles(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        EsimInstallViewModel installViewModel = (EsimInstallViewModel) target;
        installViewModel.openSupportLink();
        return Unit.INSTANCE;
    }
}

/*
 * Deferred action that records a CTA tap for the receiver's current module and then runs that
 * module's action, returning ie9.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleSetupAction implements Function0 {
    public final ModuleReceiver owner;
    public final CtaParams callback;

    public ModuleSetupAction(ModuleReceiver owner, CtaParams callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final Object invoke() {
        ModuleReceiver receiver = this.owner;
        InAppModule module = receiver.module;
        if (module == null) {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }

        receiver.trackCtaTap(module.action, true, this.callback);
        // The module field is read again after tracking, so handleAction sees whatever trackCtaTap
        // left there; an unset module throws before either call.
        InAppModule currentModule = receiver.module;
        if (currentModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }

        receiver.handleAction(currentModule.action);
        return ie9.a;
    }
}

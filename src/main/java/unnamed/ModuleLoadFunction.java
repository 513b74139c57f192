/*
 * Bound function reference whose receiver is an InAppMessageViewModel: invoking it records a CTA
 * tap for the view model's module content and then handles that content as an action.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference that tracks a CTA tap and then handles the action of the view model's module.
 */
public final class ModuleLoadFunction extends FunctionReferenceImpl implements Function0 {
    public ModuleLoadFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The receiver is cast without a check, so it must be an InAppMessageViewModel.
        InAppMessageViewModel inAppMessageViewModel = (InAppMessageViewModel) this.receiver;
        MessageBundle moduleItem = inAppMessageViewModel.module;
        if (moduleItem != null) {
            inAppMessageViewModel.trackCtaTap(moduleItem.content, false, null);
            // The module is read again after tracking; if it is null by now, the call ends with
            // UninitializedPropertyAccessException, just as it does when it is null on entry.
            MessageBundle moduleItem2 = inAppMessageViewModel.module;
            if (moduleItem2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("module");
                throw null;
            }
            inAppMessageViewModel.handleAction(moduleItem2.content);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("module");
        throw null;
    }
}

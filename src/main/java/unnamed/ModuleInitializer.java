/*
 * A Kotlin function reference bound to an in-app message view model. Invoking it records a CTA tap
 * for the current module's content and then moves the selected item to the position after the
 * current index.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleInitializer extends FunctionReferenceImpl implements Function0 {

    @Override
    public final Object invoke() {
        // The bound receiver must be an InAppMessageViewModel, or this cast throws.
        InAppMessageViewModel inAppMessageViewModel = (InAppMessageViewModel) this.receiver;
        MessageBundle messageBundle = inAppMessageViewModel.module;
        if (messageBundle != null) {
            inAppMessageViewModel.trackCtaTap(messageBundle.content, true, null);
            // For example, a selectedIndex of 2 sets selectedItem to 3.
            inAppMessageViewModel.selectedItem.set(inAppMessageViewModel.selectedIndex + 1);
            return Unit.INSTANCE;
        }
        // The module must be set before invoke. Otherwise Kotlin's uninitialized-property
        // exception is thrown, and the throw null below only gives Java an exit path.
        Intrinsics.throwUninitializedPropertyAccessException("module");
        throw null;
    }

    public ModuleInitializer(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}

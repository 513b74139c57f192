/*
 * Packs two unrelated no-argument callbacks into one Function0, chosen by the int passed at
 * construction. Variant 0 adds a Recreator observer to the target's lifecycle. Any other value
 * sets the target WebViewPresenter's status to LoadState.Finished. Both return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

public final class LifecycleFunction0 implements Function0 {
    public final int variant;
    public final Object target;

    public LifecycleFunction0(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the target's type does not match the
                // variant.
                final SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) this.target;
                savedStateRegistryOwner.getLifecycle().addObserver(new androidx.savedstate.Recreator(savedStateRegistryOwner));
                return Unit.INSTANCE;
            default:
                ((WebViewPresenter) this.target).setStatus(LoadState.Finished.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

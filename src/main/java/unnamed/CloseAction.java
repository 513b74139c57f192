/*
 * Zero-argument callback that calls tryOpenAreaActivation on the stored view model each time it
 * runs, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0 {
    public final OpenAreaActivationViewModel target;

    public CloseAction(OpenAreaActivationViewModel target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.tryOpenAreaActivation();
        return Unit.INSTANCE;
    }
}

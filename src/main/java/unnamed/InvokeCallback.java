/*
 * A zero-argument callback that calls tryOpenAreaActivation on the held view model and returns
 * Unit, so it fits wherever a Kotlin () -> Unit is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback implements Function0 {
    public final OpenAreaActivationViewModel store;

    public InvokeCallback(OpenAreaActivationViewModel openAreaActivationViewModel) {
        this.store = openAreaActivationViewModel;
    }

    @Override
    public final Object invoke() {
        this.store.tryOpenAreaActivation();
        return Unit.INSTANCE;
    }
}

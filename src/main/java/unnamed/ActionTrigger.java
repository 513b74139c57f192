/*
 * Wraps the eSIM install view model as a no-argument function that opens its support link when
 * invoked and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionTrigger implements Function0 {
    public final EsimInstallViewModel viewModel;

    public ActionTrigger(EsimInstallViewModel esimInstallViewModel) {
        this.viewModel = esimInstallViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.openSupportLink();
        return Unit.INSTANCE;
    }
}

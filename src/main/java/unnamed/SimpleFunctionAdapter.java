/*
 * Wraps EsimInstallViewModel.openSupportLink as a no-argument Kotlin function and returns Unit, so
 * it can be passed wherever a Function0 callback is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimpleFunctionAdapter implements Function0 {

    public final EsimInstallViewModel viewModel;

    public SimpleFunctionAdapter(EsimInstallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.openSupportLink();
        return Unit.INSTANCE;
    }
}

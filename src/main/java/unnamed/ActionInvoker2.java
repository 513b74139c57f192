/*
 * Adapts an eSIM install retry to a no-argument Kotlin function: each invoke calls retryInstall on
 * the held view model and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker2 implements Function0 {

    public final EsimInstallViewModel target;

    public ActionInvoker2(EsimInstallViewModel target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        target.retryInstall();
        return Unit.INSTANCE;
    }
}

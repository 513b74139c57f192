/*
 * On each maintenance info value, stores it on the view model and renders unless the screen state
 * is suspended.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ViewModelStateBinder implements Function1 {
    public final MvnoViewModel owner;

    public ViewModelStateBinder(MvnoViewModel mvnoViewModel) {
        this.owner = mvnoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MaintenanceInfo maintenanceInfo = (MaintenanceInfo) obj;
        MvnoViewModel mvnoViewModel = this.owner;
        // Stored before the suspension check, so the value is kept even when rendering is skipped.
        mvnoViewModel.maintenanceInfo = maintenanceInfo;
        if (!mvnoViewModel.screenState.suspended.get()) {
            mvnoViewModel.render();
        }
        return Unit.INSTANCE;
    }
}

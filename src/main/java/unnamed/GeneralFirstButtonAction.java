package unnamed;

import com.elrefen.maintenance.data.storage.CallToActionDO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of the maintenance screen's primary button: performs its action and tracks the tap under the
 * maintenance title.
 */
public final class GeneralFirstButtonAction implements Function0<Unit> {
    public final MaintenancePresenter presenter;
    public final MaintenanceGeneralInfo info;
    public final CallToActionDO button;

    public GeneralFirstButtonAction(MaintenancePresenter presenter, MaintenanceGeneralInfo info, CallToActionDO button) {
        this.presenter = presenter;
        this.info = info;
        this.button = button;
    }

    @Override
    public final Unit invoke() {
        this.presenter.trackCtaClick(this.info.title, this.button);
        return Unit.INSTANCE;
    }
}

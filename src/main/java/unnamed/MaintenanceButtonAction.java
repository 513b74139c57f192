package unnamed;

import com.elrefen.maintenance.data.storage.CallToActionDO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of one of the maintenance screen's buttons (general or section, primary or secondary):
 * tracks the tap under the shown maintenance title.
 */
public final class MaintenanceButtonAction implements Function0<Unit> {
    public final MaintenancePresenter presenter;
    public final String title;
    public final CallToActionDO button;

    public MaintenanceButtonAction(MaintenancePresenter presenter, String title, CallToActionDO button) {
        this.presenter = presenter;
        this.title = title;
        this.button = button;
    }

    @Override
    public final Unit invoke() {
        this.presenter.trackCtaClick(this.title, this.button);
        return Unit.INSTANCE;
    }
}

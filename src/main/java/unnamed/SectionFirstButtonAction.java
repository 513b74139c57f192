package unnamed;

import com.elrefen.maintenance.data.storage.CallToActionDO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of the maintenance screen's primary button: performs its action and tracks the tap under the
 * maintenance title.
 */
public final class SectionFirstButtonAction implements Function0<Unit> {
    public final MaintenancePresenter presenter;
    public final MaintenanceSectionInfo info;
    public final CallToActionDO button;

    public SectionFirstButtonAction(MaintenancePresenter presenter, MaintenanceSectionInfo info, CallToActionDO button) {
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

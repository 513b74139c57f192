/*
 * Wraps a deferred call: invoking it records an impression of the captured call to action on the
 * presenter, labelled with the captured session's title, and returns Unit.
 */
package unnamed;

import com.elrefen.maintenance.data.storage.CallToActionDO;

import kotlin.jvm.functions.Function0;

public final class CallToActionRunnable implements Function0 {
    public final MaintenancePresenter owner;
    public final MaintenanceGeneralInfo session;
    public final CallToActionDO callToAction;

    public CallToActionRunnable(MaintenancePresenter owner, MaintenanceGeneralInfo session, CallToActionDO callToAction) {
        this.owner = owner;
        this.session = session;
        this.callToAction = callToAction;
    }

    @Override
    public final Object invoke() {
        CallToActionDO callToActionDO = this.callToAction;
        // The title is read each time the callback runs, not when it is constructed.
        String title = this.session.title;
        this.owner.trackCtaImpression(title, callToActionDO);
        return kotlin.Unit.INSTANCE;
    }
}

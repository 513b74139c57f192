/*
 * Handles the cancel choice of a popup. It first records a "popup_interaction" analytics event
 * carrying the popup's dialog title and the option "cancel". Then, for a SETUP_PIN popup, it
 * starts removing the recovery key for setupKey and reports back through a main-thread callback.
 * For every other popup type it runs the presenter's cancel operation.
 */
package unnamed;

import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PopupInteractionAction implements Function0 {
    public final PopupPresenter presenter;
    public final PopupType popupType;
    public final String setupKey;

    public PopupInteractionAction(PopupPresenter popupPresenter, PopupType popupType, String setupKey) {
        this.presenter = popupPresenter;
        this.popupType = popupType;
        this.setupKey = setupKey;
    }

    @Override
    public final Object invoke() {
        PopupPresenter presenter = this.presenter;
        AnalyticsHolder analyticsHolder = presenter.analyticsHolder;
        FeedbackHelper feedbackHelper = presenter.feedbackHelper;
        PopupType popupType = this.popupType;
        String dialogTitle = feedbackHelper.getDialogTitle(popupType);
        AnalyticsTracker analyticsTracker = analyticsHolder.analyticsTracker;
        AnalyticsEvent event = new AnalyticsEvent("popup_interaction", new LinkedHashMap<>());
        Map params = new AnalyticsEventBuilder(event).event.params;
        // Both parameters are put in before track is called below.
        params.put("popup_title", AnalyticsValues.of(dialogTitle));
        params.put("popup_option", AnalyticsValues.of("cancel"));
        analyticsTracker.track(event);
        // Only SETUP_PIN takes the asynchronous path; every other popup type falls through to the
        // cancel operation.
        if (PopupType.SETUP_PIN == popupType) {
            // removeRecoveryKeyFor yields a promise, and PopupCallback with code 1 runs on the
            // main-thread executor once it is done.
            com.elrefen.deferred.Promises.onDone(presenter.pinSetup.repository.removeRecoveryKeyFor(this.setupKey, false), com.elrefen.deferred.Schedulers.Shared.mainThread.executor, new PopupCallback(presenter, 1));
        } else {
            CancelOperation operationCancel = presenter.operationCancel;
            if (operationCancel != null) {
                operationCancel.invoke();
            } else {
                // operationCancel must be assigned before this action runs; otherwise an
                // uninitialized-property exception names it.
                Intrinsics.throwUninitializedPropertyAccessException("operationCancel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a no-argument function. It records a fingerprint option-selected analytics event, then
 * either enables fingerprint for the user or unlocks the PIN manager, depending on the source. For
 * SETUP_PIN the event is security_access_set_up and the repository result goes to a
 * PinSetupCallback. Otherwise the event is security_access and the unlock outcome goes to a
 * LambdaAction.
 */
package unnamed;

import kotlin.Unit;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class PinSetupTrackingAction implements Function0 {

    public final SecurityAccessController controller;
    public final PinFlowSource source;
    public final String userId;

    public PinSetupTrackingAction(SecurityAccessController controller, PinFlowSource source, String userId) {
        this.controller = controller;
        this.source = source;
        this.userId = userId;
    }

    @Override
    public final Object invoke() {
        SecurityAccessController controller = this.controller;
        AnalyticsTracker3 analytics = controller.analytics.tracker;
        if (PinFlowSource.SETUP_PIN == this.source) {
            LinkedHashMap params;
            ComponentContext event;
            new SettingsConfigurer(event = new ComponentContext("security_access_set_up", params = new LinkedHashMap<>())).settings.params
                    .put("option_selected", EventParams.stringValue("fingerprint"));
            Unit unit = Unit.INSTANCE;
            // content_category and content_group fall back to not_apply only when absent, so
            // values already present are kept.
            if (params.get("content_category") == null) {
                params.put("content_category", "not_apply");
            }
            if (params.get("content_group") == null) {
                params.put("content_group", "not_apply");
            }
            // Tracking happens before the fingerprint write starts, so the event is sent even if
            // that write later fails.
            analytics.track(event);
            com.elrefen.deferred.PromiseUtils.subscribe(controller.pinSettings.repository.setFingerprintEnabled(userId, true), com.elrefen.deferred.PromiseFactory.ChainFactory.DirectChainFactory.instance, new PinSetupCallback(controller, 1));
        } else {
            LinkedHashMap params;
            ComponentContext event;
            new SettingsConfigurer(event = new ComponentContext("security_access", params = new LinkedHashMap<>())).settings.params
                    .put("option_selected", EventParams.stringValue("fingerprint"));
            Unit unit = Unit.INSTANCE;
            if (params.get("content_category") == null) {
                params.put("content_category", "not_apply");
            }
            if (params.get("content_group") == null) {
                params.put("content_group", "not_apply");
            }
            analytics.track(event);
            PinUnlockManager unlockManager = (PinUnlockManager) controller.unlockState.manager;
            DeferredFactory deferredFactory = unlockManager.promiseFactory;
            // PIN_COUNTER defaults to -1, so a missing key takes the rejection path below.
            int storedCount = unlockManager.preferences.store.getInt((String) PreferenceKeys.PIN_COUNTER.key, -1);
            com.elrefen.deferred.Deferred2 deferred;
            // Zero or negative counts give a deferred already rejected with the count. A positive
            // count marks the manager unlocked, clears pendingUnlock and calls onUnlocked before
            // resolving. Example: 3 resolves; 0 rejects with PinStateException(0).
            if (storedCount <= 0) {
                deferred = deferredFactory.create();
                deferred.reject(new PinStateException(storedCount));
            } else {
                unlockManager.unlocked = true;
                unlockManager.pendingUnlock = null;
                unlockManager.onUnlocked();
                deferred = deferredFactory.create();
                deferred.resolve(Unit.INSTANCE);
            }
            // The deferred is already settled here, so LambdaAction receives whichever outcome was
            // set above.
            com.elrefen.deferred.PromiseUtils.subscribe(deferred, com.elrefen.deferred.PromiseFactory.ChainFactory.DirectChainFactory.instance, new LambdaAction(controller, 2));
        }
        return Unit.INSTANCE;
    }
}

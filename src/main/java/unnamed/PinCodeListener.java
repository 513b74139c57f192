/*
 * Handles a completed PIN entry for a PinHost's PinSetupViewModel. The view model's enabled flag
 * works as a busy guard, so only one code is processed at a time. The code is cut to four
 * characters and stored in the pin input. The view model's mode ordinal then chooses one of four
 * paths: set up a PIN, unlock or change a stored PIN, unlock with a token, or unlock for access.
 * Each path hands the result to promise callbacks built on the same view model.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.securesession.Mode;
import com.elrefen.statistics.analytics.domain.AnalyticsEvent;

import java.util.LinkedHashMap;

public final class PinCodeListener implements PinCodeCompletionListener {

    public final PinHost viewModel;

    public PinCodeListener(PinHost viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCodeCompleted(String key) {
        PinSetupViewModel pinViewModel = viewModel.viewModel;
        // With no view model attached, the code is silently dropped.
        if (pinViewModel != null) {
            var trackingInfo = pinViewModel.getTrackingInfo();
            var activityHolder = pinViewModel.getActivityHolder();
            var unlocker = pinViewModel.getUnlockManagerProvider();
            Logger.verbose("PinViewModel", "onCodeCompleted with a code");
            var showBackButton = pinViewModel.isEnabled();
            // The enabled flag doubles as a busy flag: false means an earlier code is still being
            // handled, so this one is dropped.
            if (!showBackButton.get()) {
                Logger.verbose("PinViewModel", "onCodeCompleted ignored, code is already being processed");
            } else {
                String unlockKey;
                // Only the first four characters are used. For example, "123456" becomes "1234"
                // and "1234" passes unchanged. A code shorter than four returns early, leaving the
                // flag enabled so a new entry is accepted.
                if (key.length() > 4) {
                    unlockKey = key.substring(0, 4);
                } else if (key.length() >= 4) {
                    unlockKey = key;
                } else {
                    showBackButton.set(true);
                    return;
                }
                pinViewModel.getPinInput().set(unlockKey);
                // The flag is cleared before any async work starts, so codes completed while a
                // promise is pending hit the ignore branch above. The enabled flag is not set back
                // to true anywhere in this method; that is left to the callbacks or other code.
                showBackButton.set(false);
                int ordinal = pinViewModel.getMode().ordinal();
                Promise<Unit, Throwable, Unit> pinUnlocker;
                switch (ordinal) {
                    // Setup path: it logs an analytics event naming "pin" as the option and,
                    // depending on a feature flag, either navigates to SETUP_PIN with the code or
                    // calls verifyPin directly.
                    case 0: {
                        LinkedHashMap map;
                        AnalyticsEvent event;
                        (event = new AnalyticsEvent("security_access_set_up", map = new LinkedHashMap<>())).getProperties()
                                .put("option_selected", EventParams.of("pin"));
                        // The two content keys fall back to "not_apply" only when absent, so
                        // values already placed in the map are kept.
                        if (map.get("content_category") == null) {
                            map.put("content_category", "not_apply");
                        }
                        if (map.get("content_group") == null) {
                            map.put("content_group", "not_apply");
                        }
                        trackingInfo.analyticsTracker.trackEvent(event);
                        if (pinViewModel.getFeatureFlags().isPinSetupFlowEnabled()) {
                            activityHolder.navigate(Mode.SETUP_PIN, unlockKey);
                        } else {
                            Logger.verbose("PinViewModel", "setPin with a code");
                            pinUnlocker = pinViewModel.getAnalytics().repository.verifyPin(unlockKey, false);
                            PinSetCallback onSuccess = new PinSetCallback(pinViewModel, 1);
                            pinUnlocker.done(onSuccess);
                        }
                        break;
                    }
                    case 1:
                        // An empty stored PIN means a plain unlock attempt with the entered code.
                        // Otherwise the stored PIN is validated first and the entered code is
                        // handed to PinStoredCallback.
                        if (pinViewModel.getPin().isEmpty()) {
                            BottomNavTabsController unlockRequest = new BottomNavTabsController((Object) unlockKey);
                            var promise = ((PinUnlockManager) unlocker.manager).attemptUnlock(unlockRequest);
                            promise.done(new PinVerifiedCallback(pinViewModel, unlockKey));
                            promise.fail(new PinFailureCallback(pinViewModel, 1));
                            // This always callback runs on both success and failure, unlike the
                            // done and fail callbacks.
                            promise.always(new PinProcessingCallback(pinViewModel), null);
                        } else {
                            DuaPinProvider duaProvider = pinViewModel.getNavigator();
                            String duaPin = pinViewModel.getPin();
                            PinUnlockManager manager = duaProvider.manager;
                            var validation = manager.requestRunner.validatePin(new BottomNavTabsController((Object) duaPin));
                            validation.done(new PinStoredCallback(manager, unlockKey));
                            Activity activity = activityHolder.activity;
                            // This listener is registered after PinStoredCallback, and the
                            // activity is finished with result -1 (Activity.RESULT_OK).
                            validation.done(result -> {
                                activity.setResult(-1);
                                activity.finish();
                            });
                            validation.fail(new PinFailureCallback(pinViewModel, 1));
                        }
                        break;
                    case 2: {
                        // Token path: it passes the code to the repository's unlockWithToken and
                        // logs no analytics event.
                        pinUnlocker = ((PinUnlockManager) pinViewModel.getLogger().repository).unlockWithToken(unlockKey, false);
                        Promise tokenPromise = pinUnlocker;
                        tokenPromise.done(new TokenUnlockedCallback(pinViewModel));
                        tokenPromise.fail(new PinFailureCallback(pinViewModel, 1));
                        break;
                    }
                    // Access path: like the setup path it logs an event, here "security_access",
                    // before trying the unlock. Unlike the plain unlock in case 1, it registers no
                    // always callback.
                    case 3: {
                        LinkedHashMap map;
                        AnalyticsEvent event;
                        (event = new AnalyticsEvent("security_access", map = new LinkedHashMap<>())).getProperties()
                                .put("option_selected", EventParams.of("pin"));
                        if (map.get("content_category") == null) {
                            map.put("content_category", "not_apply");
                        }
                        if (map.get("content_group") == null) {
                            map.put("content_group", "not_apply");
                        }
                        trackingInfo.analyticsTracker.trackEvent(event);
                        BottomNavTabsController unlockRequest = new BottomNavTabsController((Object) unlockKey);
                        Logger.verbose("PinViewModel", "Execute pin unlocker");
                        pinUnlocker = ((PinUnlockManager) unlocker.manager).attemptUnlock(unlockRequest);
                        Promise<Unit, Throwable, Unit> unlockPromise = pinUnlocker;
                        unlockPromise.done(new PinUnlockedCallback(pinViewModel));
                        unlockPromise.fail(new PinFailureCallback(pinViewModel, 1));
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

}

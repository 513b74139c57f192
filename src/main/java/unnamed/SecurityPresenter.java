package unnamed;

import android.app.Activity;

import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityPresenter {
    public final SecureSessionNavigator navigator;
    public final FingerprintAvailability fingerprintAvailability;
    public final PinSettings pinSettings;
    public final FeatureToggles featureToggles;
    public final AppBarInsetsListener deviceAuthAvailability;
    public final EndpointPermissionState settingsRouter;
    public final AnalyticsTrackerHolder4 tracker;
    public final CreatePinFeedback feedbackSnackbar;
    public final DeviceAuthTweak dialogs;
    public final PinUnlockManager securityRepository;
    public final SessionProvider2 screenTransitions;
    public final Tracker navigation;
    public final ResourceProvider resourceProvider;
    public SecurityFragment view;

    public SecurityPresenter(SecureSessionNavigator navigator, FingerprintAvailability fingerprintAvailability, PinSettings pinSettings, FeatureToggles featureToggles, AppBarInsetsListener deviceAuthAvailability, EndpointPermissionState settingsRouter, AnalyticsTrackerHolder4 tracker, CreatePinFeedback feedbackSnackbar, DeviceAuthTweak dialogs, PinUnlockManager securityRepository, SessionProvider2 screenTransitionController, Tracker navigation, ResourceProvider resourceProvider, FeedbackProvider2 dialogFactory) {
        Intrinsics.checkNotNullParameter(screenTransitionController, "screenTransitionController");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.navigator = navigator;
        this.fingerprintAvailability = fingerprintAvailability;
        this.pinSettings = pinSettings;
        this.featureToggles = featureToggles;
        this.deviceAuthAvailability = deviceAuthAvailability;
        this.settingsRouter = settingsRouter;
        this.tracker = tracker;
        this.feedbackSnackbar = feedbackSnackbar;
        this.dialogs = dialogs;
        this.securityRepository = securityRepository;
        this.screenTransitions = screenTransitionController;
        this.navigation = navigation;
        this.resourceProvider = resourceProvider;
    }

    /**
     * The fingerprint row is shown only while the feature toggle is on; its switch is enabled when
     * retry is enabled and the PIN is bypassed.
     */
    public final void refreshFingerprintView() {
        if (((Toggle)this.featureToggles.target).isEnabled()) {
            if (((PinUnlockManager)this.fingerprintAvailability.target).isRetryEnabled() && ((PinUnlockManager)this.deviceAuthAvailability.target).isPinBypassed()) {
                SecurityView view = this.view;
                // view must be attached before this call; otherwise an uninitialized-property
                // exception is thrown.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.enabledFingerprint();
            } else {
                SecurityView view = this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.disabledFingerprint();
            }
            SecurityView view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // The row is shown without its title whenever the toggle is on.
            view.hideFingerprintSettingTitle();
            SecurityView settingView = this.view;
            if (settingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            settingView.showFingerprintSetting();
            return;
        }
        SecurityView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.hideFingerprintSetting();
    }

    public final void openChangePin() {
        com.elrefen.securesession.Mode pinScreenMode = com.elrefen.securesession.Mode.CHANGE_PIN;
        Activity activity = this.navigator.activity;
        // Result code 1002 must match the one handled in onActivityResult.
        activity.startActivityForResult(SecureSessionNavigator.pinIntent(activity, pinScreenMode), 1002);
        // The holder's tracker must be Analytics.
        EventDispatchHelper.dispatchEvent("pin_fingerprint", "change_pin_tapped", null, 12, (Analytics)this.tracker.tracker);
    }

    /**
     * Callbacks the presenter uses to show, hide, enable or disable the security options.
     */
    public interface SecurityView {
        // The settings fragment has no device authentication row and no separate titles, so these
        // do nothing there; a view with such rows overrides them.
        default void disableDeviceAuthentication() {
        }

        default void enableDeviceAuthentication() {
        }

        default void hideDeviceAuthenticationOption() {
        }

        default void showDeviceAuthenticationOption() {
        }

        default void hideFingerprintSettingTitle() {
        }

        default void hidePinEnabledOptionTitle() {
        }

        default void hidePinFingerprintOptions() {
        }

        default void showPinFingerprintOptions() {
        }

        void disableAnimations();

        void disableChangePin();

        void disableFingerprintSetting();

        void disabledFingerprint();

        void disabledPin();

        void displayPinEnabledOption();

        void enableChangePin();

        void enabledFingerprint();

        void enabledPin();

        void hideFingerprintSetting();

        void hidePinEnabledOption();

        void showFingerprintSetting();
    }
}

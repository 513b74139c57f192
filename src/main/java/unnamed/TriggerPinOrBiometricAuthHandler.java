/*
 * Answers a web bridge request to confirm the user with a PIN or device authentication, either by
 * replying at once or by starting an authentication or setup screen for a result. handle checks
 * the payload and the logged-in account, then picks launchUnlock or launchDeviceSetup from the
 * device-authentication flag, whether the device has a secure lock, and the setup state.
 * launchUnlock first reuses a recent enough earlier authentication. Both launch methods hand the
 * original message to the result callback they register, with direct replies going through
 * responder and screens started through webNavigationResultHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.web.RequestCode;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.TriggerPinOrBiometricAuthenticationRequestDTO;
import com.elrefen.web.bridge.TriggerPinOrBiometricAuthenticationResponseDTO;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TriggerPinOrBiometricAuthHandler implements MessageHandler<TriggerPinOrBiometricAuthenticationRequestDTO> {

    public final AccountWidgetInjector authSupport;

    public final PhoneLineSubscriptionChecker authAvailability;

    public final HasLoggedAccountInvoker authEnabled;

    public final ServiceWrapper biometricHolder;

    public final SubscriptionFlowRef configHolder;

    public final LiteAccountWidgetMembersInjector deviceAuthHolder;

    /**
     * Holds the storage whose lastUpdate, in epoch milliseconds as compared with
     * System.currentTimeMillis, decides in launchUnlock whether a new prompt is needed.
     */
    public final WidgetSubscriptionStorageHolder lastAuthTimer;

    public final SelectorWrapper featureFlags;

    public final ContextPair biometricHolder2;

    public final BuzzRepositoryHolder setupLauncher;

    public final ProviderAdapter activityLauncher;

    public final ForResultStarter webNavigationResultHandler;

    public final WebMessageSender responder;

    /**
     * Only webNavigationResultHandler is checked for null here; the other collaborators are stored
     * as given.
     */
    public TriggerPinOrBiometricAuthHandler(WebMessageSender responder, ForResultStarter webNavigationResultHandler, ProviderAdapter activityLauncher, BuzzRepositoryHolder setupLauncher, PhoneLineSubscriptionChecker authAvailability, WidgetSubscriptionStorageHolder lastAuthTimer, ContextPair biometricHolder2, SelectorWrapper featureFlags, HasLoggedAccountInvoker authEnabled, LiteAccountWidgetMembersInjector deviceAuthHolder, ServiceWrapper biometricHolder, AccountWidgetInjector authSupport, SubscriptionFlowRef configHolder) {
        Intrinsics.checkNotNullParameter(webNavigationResultHandler, "webNavigationResultHandler");
        this.responder = responder;
        this.webNavigationResultHandler = webNavigationResultHandler;
        this.activityLauncher = activityLauncher;
        this.setupLauncher = setupLauncher;
        this.authAvailability = authAvailability;
        this.lastAuthTimer = lastAuthTimer;
        this.biometricHolder2 = biometricHolder2;
        this.featureFlags = featureFlags;
        this.authEnabled = authEnabled;
        this.deviceAuthHolder = deviceAuthHolder;
        this.biometricHolder = biometricHolder;
        this.authSupport = authSupport;
        this.configHolder = configHolder;
    }

    @Override
    public final void handle(Message<? extends TriggerPinOrBiometricAuthenticationRequestDTO> message) {
        Message response;
        TriggerPinOrBiometricAuthenticationRequestDTO request = message.getPayload();
        WebMessageSender webMessageSender = this.responder;
        // A missing payload ends with a BAD_REQUEST reply and a missing logged account with
        // INTERNAL_ERROR; both share the single send at the end, while every other branch returns
        // after sending or launching on its own.
        if (request != null) {
            if (!this.authEnabled.hasLoggedAccount.get()) {
                response = message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Error triggering authentication.");
            } else {
                DeviceAuthTweak deviceAuthTweak = (DeviceAuthTweak) this.deviceAuthHolder.component;
                // With device authentication on, a device with no secure lock yields
                // DEVICE_HAS_NO_AUTHENTICATION without opening any screen, a configured setup
                // state goes to unlock, and anything else goes to setup.
                if (deviceAuthTweak.isDeviceAuthenticationEnabled()) {
                    DeviceSecurityProvider deviceSecurityProvider = (DeviceSecurityProvider) this.authSupport.componentSource;
                    if (!deviceSecurityProvider.isSecureAvailable()) {
                        webMessageSender.sendMessage(message.withPayload(new TriggerPinOrBiometricAuthenticationResponseDTO(TriggerPinOrBiometricAuthenticationResult.DEVICE_HAS_NO_AUTHENTICATION)));
                        return;
                    } else if (((AuthenticationSetupState) this.biometricHolder.value).isConfigured()) {
                        launchUnlock(request, message);
                        return;
                    } else {
                        launchDeviceSetup(message);
                        return;
                    }
                }
                // With device authentication off, the authAvailability check alone decides between
                // PIN setup and unlock.
                if (!this.authAvailability.isActive()) {
                    launchDeviceSetup(message);
                    return;
                }
                launchUnlock(request, message);
                return;
            }
        } else {
            response = message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing payload");
        }
        webMessageSender.sendMessage(response);
    }

    public final void launchDeviceSetup(Message<? extends TriggerPinOrBiometricAuthenticationRequestDTO> message) {
        DeviceAuthTweak deviceAuthTweak = (DeviceAuthTweak) this.deviceAuthHolder.component;
        // Both setup screens share this request code, while their callbacks differ:
        // AuthenticationResultHandler for device authentication and PinSetupResultHandler for the
        // PIN screen.
        RequestCode requestCode = RequestCode.LAUNCH_PIN_OR_BIOMETRIC_AUTHENTICATION_CONFIGURATION;
        ForResultStarter forResultStarter = this.webNavigationResultHandler;
        if (deviceAuthTweak.isDeviceAuthenticationEnabled()) {
            SecureSessionNavigator componentSupplier = (SecureSessionNavigator) this.configHolder.provider;
            forResultStarter.startForResult(SecureSessionNavigator.deviceAuthenticationIntent(componentSupplier.activity, DeviceAuthenticationMode.ENABLE_DEVICE_AUTHENTICATION), requestCode, new AuthenticationResultHandler(this, message));
            return;
        }
        ContextPair contextPair = this.biometricHolder2;
        if (contextPair.repository.toggle.isActivated()) {
            // Where the device can use biometrics, turns the fingerprint setting on before the PIN
            // setup screen starts, so it is already set when that screen runs.
            contextPair.cache.entry.set(true);
        }
        // The PIN setup screen is started from the activity held by setupLauncher's navigator, a
        // different holder from the one launchUnlock uses.
        SecureSessionNavigator setupSupplier = (SecureSessionNavigator) this.setupLauncher.repository;
        forResultStarter.startForResult(SecureSessionNavigator.pinIntent(setupSupplier.activity, com.elrefen.securesession.Mode.SETUP_PIN), requestCode, new PinSetupResultHandler(this, message));
    }

    public final void launchUnlock(TriggerPinOrBiometricAuthenticationRequestDTO request, Message<? extends TriggerPinOrBiometricAuthenticationRequestDTO> message) {
        LastAuthenticationStorage lastAuthenticationStorage = (LastAuthenticationStorage) this.lastAuthTimer.storage;
        // The caller's window is capped at CACHE_TTL_SECONDS (one hour). For example, a request
        // for 7200 s gives 3 600 000 ms.
        long min = Math.min(request.getMaxSecondsSinceLastValidation(), LastAuthenticationStorage.CACHE_TTL_SECONDS);
        // Because the comparison below is strict, an elapsed time exactly equal to the window
        // still prompts. A request of 0 or less gives a window of 0 or less, so the earlier
        // authentication is reused only if lastUpdate lies in the future. For example, a 120 s
        // request with the last update 90 000 ms ago passes, since 90 000 < 120 000.
        long millis = TimeUnit.SECONDS.toMillis(min);
        // a recent enough authentication is reused instead of asking again
        if (System.currentTimeMillis() - lastAuthenticationStorage.lastUpdate < millis) {
            WebMessageSender webMessageSender = this.responder;
            TriggerPinOrBiometricAuthenticationResponseDTO responseDto = new TriggerPinOrBiometricAuthenticationResponseDTO(TriggerPinOrBiometricAuthenticationResult.LAST_AUTHENTICATION_STILL_VALID);
            Message response = message.withPayload(responseDto);
            webMessageSender.sendMessage(response);
            return;
        }
        // Otherwise the screen is chosen from the navigator's own DeviceAuthTweak: device
        // authentication in UNLOCK mode when it is enabled, else the PIN screen in UNLOCK mode.
        // The result arrives at AuthCallbackAdapter2 together with the original message.
        SecureSessionNavigator componentSupplier = (SecureSessionNavigator) this.activityLauncher.target;
        Activity activity = componentSupplier.activity;
        DeviceAuthTweak deviceAuthTweak = componentSupplier.deviceAuthTweak;
        Intent intent = deviceAuthTweak.isDeviceAuthenticationEnabled() ? SecureSessionNavigator.deviceAuthenticationIntent(activity, DeviceAuthenticationMode.UNLOCK) : SecureSessionNavigator.pinIntent(activity, com.elrefen.securesession.Mode.UNLOCK);
        this.webNavigationResultHandler.startForResult(intent, RequestCode.LAUNCH_PIN_OR_BIOMETRIC_AUTHENTICATION, new AuthCallbackAdapter2(1, this, message));
    }
}

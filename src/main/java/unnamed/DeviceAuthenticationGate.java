/*
 * Decides authentication state from two sources that depend on which constructor built the
 * instance. The first constructor stores a DeviceAuthenticationHolder and SecureSessionHolder,
 * which isAuthenticationEnabled casts to; the second stores a PinUnlockManager and
 * DeferredFactory, which fetchAuthenticationState casts to, so each method needs an instance from
 * the matching constructor or its cast throws ClassCastException. Both methods consult
 * deviceAuthEnabledCheck first. fetchAuthenticationState answers through a promise, while
 * isAuthenticationEnabled reads stored flags synchronously.
 */
package unnamed;

import kotlin.Unit;
import android.content.SharedPreferences;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.Deferred;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthenticationGate {
    /**
     * Holds either a DeviceAuthenticationHolder or a PinUnlockManager, depending on the
     * constructor.
     */
    public final Object secureSessionSource;
    public final DeviceAuthTweak deviceAuthEnabledCheck;

    public DeviceAuthenticationGate(DeviceAuthenticationHolder deviceAuthenticationRepository, DeviceAuthTweak isDeviceAuthenticationEnabled, SecureSessionHolder userHasPinEnabled) {
        Intrinsics.checkNotNullParameter(deviceAuthenticationRepository, "deviceAuthenticationRepository");
        Intrinsics.checkNotNullParameter(isDeviceAuthenticationEnabled, "isDeviceAuthenticationEnabled");
        Intrinsics.checkNotNullParameter(userHasPinEnabled, "userHasPinEnabled");
        this.secureSessionSource = deviceAuthenticationRepository;
        this.deviceAuthEnabledCheck = isDeviceAuthenticationEnabled;
        this.deferredSource = userHasPinEnabled;
    }
    /**
     * Holds either a SecureSessionHolder or a DeferredFactory; it is declared after the first
     * constructor but set by both.
     */
    public final Object deferredSource;

    public DeviceAuthenticationGate(PinUnlockManager secureSessionRepository, DeviceAuthTweak isDeviceAuthenticationEnabled, DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(secureSessionRepository, "secureSessionRepository");
        Intrinsics.checkNotNullParameter(isDeviceAuthenticationEnabled, "isDeviceAuthenticationEnabled");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.secureSessionSource = secureSessionRepository;
        this.deviceAuthEnabledCheck = isDeviceAuthenticationEnabled;
        this.deferredSource = deferredFactory;
    }

    public Promise fetchAuthenticationState() {
        Promise deferred;
        // When device authentication is enabled the PIN path is skipped and the promise resolves
        // to false at once.
        if (deviceAuthEnabledCheck.isDeviceAuthenticationEnabled()) {
            DeferredFactory factory = (DeferredFactory) deferredSource;
            Boolean falseValue = Boolean.FALSE;
            Intrinsics.checkNotNullParameter(factory, "<this>");
            deferred = factory.createDeferred().resolve(falseValue);
        } else {
            PinUnlockManager manager = (PinUnlockManager) secureSessionSource;
            PinStorage storage = manager.settingsStore;
            Deferred2 unlockDeferred = manager.deferredFactory.createDeferred();
            // Verification is attempted only when retry is enabled and a PIN string is stored
            // under PIN_KEY; both other cases resolve unlockDeferred with null.
            if (manager.isRetryEnabled()) {
                SharedPreferences prefs = storage.prefs;
                SharedPreferences unlockPrefs = storage.prefs;
                ValueWrapper pinKey = SecureSessionKeys.PIN_KEY;
                if (prefs.getString((String) pinKey.name, null) != null) {
                    // Passes the stored PIN and the fingerprint preset, which defaults to false.
                    // The callback registered on done completes unlockDeferred on success; a
                    // failed verification resolves it with null.
                    Promise<Unit, Throwable, Unit> promise = manager.verifyPin(unlockPrefs.getString((String) pinKey.name, null), unlockPrefs.getBoolean((String) SecureSessionKeys.PRESET_USE_FINGERPRINT_KEY.name, false));
                    UnlockCallback callback = new UnlockCallback(manager, unlockDeferred);
                    ((Deferred) promise).done(callback);
                    ((Deferred) promise).fail(error -> unlockDeferred.resolve(null));
                } else {
                    unlockDeferred.resolve(null);
                }
            } else {
                unlockDeferred.resolve(null);
            }

            deferred = unlockDeferred;

            // The returned promise is the one thenDone builds from unlockDeferred with
            // RemoteConfigContinuation.onResult, not unlockDeferred itself.
            deferred = unlockDeferred.thenDone(new RemoteConfigContinuation(manager)::onResult);
        }

        return deferred;
    }

    public boolean isAuthenticationEnabled() {
        DeviceAuthenticationHolder holder = (DeviceAuthenticationHolder) secureSessionSource;
        // Returns false without reading storage when the device authentication check is off.
        if (this.deviceAuthEnabledCheck.isDeviceAuthenticationEnabled()) {
            JsonRpcRequestFactory storage = holder.deviceAuthenticationStorage;
            KeyValueStorage secondary = (KeyValueStorage) storage.secondaryDependency;
            KeyValueStorage primary = (KeyValueStorage) storage.primaryDependency;
            ValueWrapper key = Flag.deviceAuthEnabled;
            Boolean value;
            // Lookup order is primary storage, then secondary, then the PIN_ENABLED_KEY preference
            // defaulting to false; a key found only in secondary also has its value passed to
            // migrateAuthToGlobalStorage.
            if (primary.contains(key)) {
                value = primary.getBoolean(key, false);
            } else if (secondary.contains(key)) {
                boolean secondaryValue = secondary.getBoolean(key, false);
                value = secondaryValue;
                storage.migrateAuthToGlobalStorage(secondaryValue);
            } else {
                value = null;
            }
            boolean enabled;
            enabled = value != null
                    ? value
                    : ((SecureSessionHolder) deferredSource).repository.settingsStore.prefs.getBoolean((String) SecureSessionKeys.PIN_ENABLED_KEY.name, false);
            // The resolved value is always passed on here, so a key found only in secondary as
            // true leads to two calls with true, and true is returned.
            holder.deviceAuthenticationStorage.migrateAuthToGlobalStorage(enabled);
            return enabled;
        }
        return false;
    }
}

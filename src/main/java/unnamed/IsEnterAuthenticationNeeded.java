package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the user must authenticate (device authentication or PIN) before entering the app.
 */
public final class IsEnterAuthenticationNeeded {

    public final DeviceAuthenticationGate deviceAuthentication;

    public final PinStorage pinStorage;

    public IsEnterAuthenticationNeeded(DeviceAuthenticationGate deviceAuthentication, PinStorage pinStorage) {
        Intrinsics.checkNotNullParameter(deviceAuthentication, "deviceAuthentication");
        Intrinsics.checkNotNullParameter(pinStorage, "pinStorage");
        this.deviceAuthentication = deviceAuthentication;
        this.pinStorage = pinStorage;
    }

    /**
     * True when device authentication is on or a PIN is stored.
     */
    public final boolean get() {
        if (deviceAuthentication.isAuthenticationEnabled()) {
            return true;
        }
        return pinStorage.prefs.getString((String) SecureSessionKeys.PIN_KEY.name, null) != null;
    }
}

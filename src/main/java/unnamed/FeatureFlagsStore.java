package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The secure session's stored switches; isFingerprintEnabled tells whether the user chose to
 * unlock with a fingerprint (off until chosen).
 */
public final class FeatureFlagsStore {
    public final PinStorage pinStorage;

    public FeatureFlagsStore(PinStorage pinStorage) {
        Intrinsics.checkNotNullParameter(pinStorage, "pinStorage");
        this.pinStorage = pinStorage;
    }

    public final boolean isFingerprintEnabled() {
        return this.pinStorage.prefs.getBoolean((String) SecureSessionKeys.FINGERPRINT_ENABLED_KEY.name, false);
    }
}

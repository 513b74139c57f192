package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Storage source of the "screen capture allowed" setting: the flag kept in the app's key-value
 * storage under {@link ScreenCapturePreferences#screenCaptureAllowedKey}. Capture stays allowed
 * until the user turns it off.
 */
public final class ScreenCaptureSettingDataSource {
    public final KeyValueStorage keyValueStorage;

    public ScreenCaptureSettingDataSource(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.keyValueStorage = keyValueStorage;
    }

    public final boolean isScreenCaptureAllowed() {
        return keyValueStorage.getBoolean(ScreenCapturePreferences.screenCaptureAllowedKey, true);
    }

    public final void setScreenCaptureAllowed(boolean allowed) {
        keyValueStorage.putBoolean(ScreenCapturePreferences.screenCaptureAllowedKey, allowed);
    }
}

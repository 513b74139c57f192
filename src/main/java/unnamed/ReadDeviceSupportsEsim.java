package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads whether the device supports eSIM, as stored in the eSIM settings.
 */
public final class ReadDeviceSupportsEsim {
    public final SettingsHolder settingsHolder;

    public ReadDeviceSupportsEsim(SettingsHolder settingsHolder) {
        Intrinsics.checkNotNullParameter(settingsHolder, "settingsHolder");
        this.settingsHolder = settingsHolder;
    }
}

/*
 * Reads the device authentication tweak from the repository and reports it as a boolean.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthTweak {
    public final TweakRepository tweakRepository;

    public DeviceAuthTweak(TweakRepository tweakRepository) {
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.tweakRepository = tweakRepository;
    }

    public final boolean isDeviceAuthenticationEnabled() {
        Object value = this.tweakRepository.get(TweakId.USE_DEVICE_AUTHENTICATION).value;
        // A missing value counts as disabled, because null maps to false.
        return ((Boolean) (value != null ? value : Boolean.FALSE)).booleanValue();
    }
}

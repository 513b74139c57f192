/*
 * Holds one configuration repository, rejecting null at construction and exposing it as a public
 * final field for callers to read.
 */
package unnamed;

import com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigViewModelHolder {
    public final FourthPlatformConfigRepository configRepository;

    public ConfigViewModelHolder(FourthPlatformConfigRepository configRepository) {
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        this.configRepository = configRepository;
    }
}

/*
 * Holds the config repository given at construction in a public final field, rejecting a null
 * argument through NullChecks first.
 */
package unnamed;

import com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository;

public final class ConfigViewModelHolder {
    public final FourthPlatformConfigRepository configRepository;

    public ConfigViewModelHolder(FourthPlatformConfigRepository configRepository) {
        NullChecks.checkNotNullParameter(configRepository, "configRepository");
        this.configRepository = configRepository;
    }
}

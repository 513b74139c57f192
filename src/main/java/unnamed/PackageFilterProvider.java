/*
 * Builds a new WhitelistedPackageFilter on every get, pulling the context and the settings from
 * their providers anew each time.
 */
package unnamed;

import android.content.Context;

public final class PackageFilterProvider implements ObjectFactory {
    public final ValueProvider<Context> contextProvider;
    public final ConfigSource settingsProvider;

    public PackageFilterProvider(ValueProvider contextProvider, ConfigSource settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The settings are cast to PackageFilterSettings, so any other type throws
        // ClassCastException.
        return new WhitelistedPackageFilter(this.contextProvider.get(), (PackageFilterSettings) this.settingsProvider.get());
    }
}

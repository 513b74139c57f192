package unnamed;

import java.util.Set;

/**
 * Exposes the top mode home URLs from the settings store.
 */
public final class HomeUrlsProvider implements TopModeHomeUrlsSource {
    public final SettingsStore settingsStore;

    public HomeUrlsProvider(SettingsStore getTopModeHomeUrls) {
        Intrinsics.checkNotNullParameter(getTopModeHomeUrls, "getTopModeHomeUrls");
        this.settingsStore = getTopModeHomeUrls;
    }

    @Override
    public final Set<String> invoke() {
        // The settings store's set is returned as-is, so each call reflects the store's current
        // value.
        return this.settingsStore.getUrls();
    }
}

package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the top mode home URLs from their registry.
 */
public final class HomeUrlsProvider implements TopModeHomeUrlsSource {
    public final ListenerRegistry7 settingsStore;

    public HomeUrlsProvider(ListenerRegistry7 getTopModeHomeUrls) {
        Intrinsics.checkNotNullParameter(getTopModeHomeUrls, "getTopModeHomeUrls");
        this.settingsStore = getTopModeHomeUrls;
    }

    @Override
    public final Set<String> invoke() {
        // The registry's set is returned as-is, so each call reflects the registry's current
        // value.
        return this.settingsStore.listeners;
    }
}

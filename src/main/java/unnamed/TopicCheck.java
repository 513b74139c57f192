/*
 * Keeps five final references, assigned once in the constructor and never changed; the class
 * itself reads none of them, so any behaviour lives in the code that takes these fields.
 */
package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class TopicCheck {
    public final BannerActionFactory bannerAction;
    public final ConnectionMonitor deviceInfoProvider;
    public final SimCheckFactory simCheck;
    /**
     * The diagnostics and account stores arrive as Provider6 wrappers rather than as instances, so
     * callers reach them through the provider.
     */
    public final Provider6<DiagnosticsStore> diagnosticsStores;
    public final Provider6<AccountStore> accountStores;

    public TopicCheck(BannerActionFactory bannerAction, ConnectionMonitor deviceInfoProvider, SimCheckFactory simCheck, Provider6<DiagnosticsStore> diagnosticsStores, Provider6<AccountStore> accountStores) {
        this.bannerAction = bannerAction;
        this.deviceInfoProvider = deviceInfoProvider;
        this.simCheck = simCheck;
        this.diagnosticsStores = diagnosticsStores;
        this.accountStores = accountStores;
    }
}

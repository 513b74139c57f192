/*
 * Keeps the five dependencies given to its constructor unchanged; it reads none of them and calls
 * nothing.
 */
package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ViewCheck {
    public final DialogActionFactory dialogAction;
    public final ConnectionMonitor deviceInfoProvider;
    public final SimCheckFactory simCheck;
    /**
     * The stores are held as providers, so no store is obtained until a caller asks one of them
     * for it.
     */
    public final Provider6<AccountStore> accountStores;
    public final Provider6<DiagnosticsStore> diagnosticsStores;

    public ViewCheck(DialogActionFactory dialogAction, ConnectionMonitor deviceInfoProvider, SimCheckFactory simCheck, Provider6<AccountStore> accountStores, Provider6<DiagnosticsStore> diagnosticsStores) {
        this.dialogAction = dialogAction;
        this.deviceInfoProvider = deviceInfoProvider;
        this.simCheck = simCheck;
        this.accountStores = accountStores;
        this.diagnosticsStores = diagnosticsStores;
    }
}

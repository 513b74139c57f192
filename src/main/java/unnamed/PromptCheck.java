package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class PromptCheck {
    public final PromptFactory prompt;
    public final ConnectionMonitor deviceInfoProvider;
    public final SimInfoFactory simInfo;

    public PromptCheck(PromptFactory prompt, ConnectionMonitor deviceInfoProvider, SimInfoFactory simInfo) {
        this.prompt = prompt;
        this.deviceInfoProvider = deviceInfoProvider;
        this.simInfo = simInfo;
    }
}

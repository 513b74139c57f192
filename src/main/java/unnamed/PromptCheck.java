package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class PromptCheck {
    public final PromptFactory prompt;
    public final ConnectivityChecker deviceInfoProvider;
    public final SimInfoFactory simInfo;

    public PromptCheck(PromptFactory prompt, ConnectivityChecker deviceInfoProvider, SimInfoFactory simInfo) {
        this.prompt = prompt;
        this.deviceInfoProvider = deviceInfoProvider;
        this.simInfo = simInfo;
    }
}

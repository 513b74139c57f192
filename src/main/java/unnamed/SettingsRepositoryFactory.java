package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SettingsRepositoryFactory {
    public final BridgeKeysFactory bridgeKeysFactory;
    public final Provider6<TweakRepository> settingsTweaks;
    public final Object variant;

    public SettingsRepositoryFactory(BridgeKeysFactory bridgeKeysFactory, Provider6<TweakRepository> settingsTweaks, int variant) {
        this.bridgeKeysFactory = bridgeKeysFactory;
        this.settingsTweaks = settingsTweaks;
        this.variant = variant;
    }
}

package unnamed;

/**
 * Makes the single provider of the main screen's feature check: the check is built on the first
 * get from the parts given here and kept afterwards.
 */
public final class CheckProviders {
    private CheckProviders() {
    }

    public static Provider6<FeatureCheck> create(ProviderFactory9 deviceInfoProvider, PreferencesStore dispatchers, CheckRuleFactory checkRule) {
        return ProviderFactory4.asDoubleChecked(() -> new FeatureCheck(deviceInfoProvider, dispatchers, checkRule));
    }
}

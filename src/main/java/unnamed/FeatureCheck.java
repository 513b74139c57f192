package unnamed;

/**
 * The feature check of the connectivity diagnostics: the device information, the preferences and
 * the rule it checks.
 */
public final class FeatureCheck {
    public final ProviderFactory9 deviceInfoProvider;
    public final PreferencesStore dispatchers;
    public final CheckRuleFactory checkRule;

    public FeatureCheck(ProviderFactory9 deviceInfoProvider, PreferencesStore dispatchers, CheckRuleFactory checkRule) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.dispatchers = dispatchers;
        this.checkRule = checkRule;
    }
}

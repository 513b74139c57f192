package unnamed;

/**
 * Makes the single provider of the startup rule of the connectivity diagnostics. The scope it is
 * given is where the rule lives; the rule is built on the first get and kept afterwards.
 */
public final class RuleProviders {
    private RuleProviders() {
    }

    public static Provider6<StartupRule> create(Object scope, BillingEligibility billing, LauncherFactory launcher, Provider6<DiagnosticsStore> diagnosticsStores) {
        return ProviderFactory4.asDoubleChecked(() -> new StartupRule(scope, billing, launcher, diagnosticsStores));
    }
}

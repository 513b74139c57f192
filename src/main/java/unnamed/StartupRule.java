package unnamed;

/**
 * The startup rule of the connectivity diagnostics: its scope, the billing eligibility, the
 * launcher and the diagnostics store.
 */
public final class StartupRule {
    public final Object scope;
    public final BillingEligibility billing;
    public final LauncherFactory launcher;
    public final Provider6<DiagnosticsStore> diagnosticsStores;

    public StartupRule(Object scope, BillingEligibility billing, LauncherFactory launcher, Provider6<DiagnosticsStore> diagnosticsStores) {
        this.scope = scope;
        this.billing = billing;
        this.launcher = launcher;
        this.diagnosticsStores = diagnosticsStores;
    }
}

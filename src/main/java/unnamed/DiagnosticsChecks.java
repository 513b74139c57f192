/*
 * Builds a ConnectivityDiagnosticsConfig on demand from nine providers and caches nothing, so each
 * get asks every provider again and returns a new config. The APN config and the stored
 * diagnostics config are read first, then the seven check providers are resolved in field order
 * and passed straight into the config's constructor. Fields are typed Object and cast to Provider6
 * only inside get, so a binding of the wrong type fails with a ClassCastException at the first
 * get, not at construction.
 */
package unnamed;

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;
import com.elrefen.connectivitydiagnostics.domain.SlowConnectivityCheck;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig;

import java.util.Collections;
import java.util.List;

/**
 * The graph's binding for the set of checks a screen's connectivity diagnostics runs: each get
 * builds the ConnectivityDiagnosticsConfig from the providers it is built with, in the order the
 * screen components pass them, and takes the two check lists from the stored diagnostics config.
 */
public final class DiagnosticsChecks implements Provider5 {
    public final Object lock;
    public final Object apnIssueConfigProvider;
    public final Object diagnosticsConfigProvider;
    public final Object airplaneModeCheckProvider;
    public final Object simAbsentProvider;
    public final Object mobileDataProvider;
    public final Object mobileNetworkCheck;
    public final Object issueCheckerProvider;
    public final Object systemSignalCheck;
    public final Object secondSimFeedbackProvider;

    /**
     * Arguments are stored as given without null checks; a null provider fails only when get
     * dereferences it.
     */
    public DiagnosticsChecks(Object lock, Object apnIssueConfigProvider, Object diagnosticsConfigProvider, Object airplaneModeCheckProvider, Object simAbsentProvider, Object mobileDataProvider, Object mobileNetworkCheck, Object issueCheckerProvider, Object systemSignalCheck, Object secondSimFeedbackProvider) {
        this.lock = lock;
        this.apnIssueConfigProvider = apnIssueConfigProvider;
        this.diagnosticsConfigProvider = diagnosticsConfigProvider;
        this.airplaneModeCheckProvider = airplaneModeCheckProvider;
        this.simAbsentProvider = simAbsentProvider;
        this.mobileDataProvider = mobileDataProvider;
        this.mobileNetworkCheck = mobileNetworkCheck;
        this.issueCheckerProvider = issueCheckerProvider;
        this.systemSignalCheck = systemSignalCheck;
        this.secondSimFeedbackProvider = secondSimFeedbackProvider;
    }

    @Override
    public final Object get() {
        ApnIssueDiagnosticConfig apnIssueDiagnosticConfig = (ApnIssueDiagnosticConfig) ((Provider6) this.apnIssueConfigProvider).get();
        // The use case can return null here, which the two lines below turn into empty lists
        // instead of failing.
        var diagnosticsConfig = ((GetConnectivityDiagnosticsConfig) ((Provider6) this.diagnosticsConfigProvider).get()).getDiagnosticsConfig();
        // With no stored config no check is listed, so the diagnostics show nothing.
        List<NoConnectivityCheck> noConnectivityChecks = diagnosticsConfig != null ? diagnosticsConfig.noConnectivityChecks : Collections.emptyList();
        // Uses the same null test as the line above, so both lists come from one config or are
        // both empty.
        List<SlowConnectivityCheck> slowConnectivityChecks = diagnosticsConfig != null ? diagnosticsConfig.slowConnectivityChecks : Collections.emptyList();
        // Each check is fetched from its provider during this call; whether two gets share a check
        // depends only on that provider's own scoping.
        return new ConnectivityDiagnosticsConfig(apnIssueDiagnosticConfig, noConnectivityChecks, slowConnectivityChecks,
                (AirplaneModeCheck) ((Provider6) this.airplaneModeCheckProvider).get(),
                (SimAbsentDiagnostics) ((Provider6) this.simAbsentProvider).get(),
                (MobileDataDisabledCheck) ((Provider6) this.mobileDataProvider).get(),
                (MobileNetworkCheck) ((Provider6) this.mobileNetworkCheck).get(),
                (ConnectivityIssueChecker) ((Provider6) this.issueCheckerProvider).get(),
                (SystemSignalCheck) ((Provider6) this.systemSignalCheck).get(),
                (SecondSimSlowConnectionFeedback) ((Provider6) this.secondSimFeedbackProvider).get());
    }
}

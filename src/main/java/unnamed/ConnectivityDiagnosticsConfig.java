/*
 * Groups the connectivity diagnostics into one immutable holder: an APN issue config, the lists of
 * checks for no connectivity and for slow connectivity, and single checks for airplane mode,
 * absent SIM, disabled mobile data, mobile network, system signal and second-SIM slow-connection
 * feedback. Every field is public final and set once in the constructor, so consumers read the
 * checks directly.
 */
package unnamed;

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;
import com.elrefen.connectivitydiagnostics.domain.SlowConnectivityCheck;

import java.util.List;

public final class ConnectivityDiagnosticsConfig {

    public final ApnIssueDiagnosticConfig apnIssueDiagnosticConfig;
    public final List<NoConnectivityCheck> noConnectivityChecks;
    public final List<SlowConnectivityCheck> slowConnectivityChecks;
    public final AirplaneModeCheck airplaneModeCheck;
    public final SimAbsentDiagnostics simAbsentDiagnostics;
    public final MobileDataDisabledCheck mobileDataDisabledCheck;
    public final MobileNetworkCheck mobileNetworkCheck;
    public final ConnectivityIssueChecker connectivityIssueChecker;
    public final SystemSignalCheck systemSignalCheck;
    public final SecondSimSlowConnectionFeedback secondSimSlowConnectionFeedback;

    /**
     * Arguments are stored as passed, with no null checks.
     */
    public ConnectivityDiagnosticsConfig(
            ApnIssueDiagnosticConfig apnIssueDiagnosticConfig,
            List<? extends NoConnectivityCheck> noConnectivityChecks,
            List<? extends SlowConnectivityCheck> slowConnectivityChecks,
            AirplaneModeCheck airplaneModeCheck,
            SimAbsentDiagnostics simAbsentDiagnostics,
            MobileDataDisabledCheck mobileDataDisabledCheck,
            MobileNetworkCheck mobileNetworkCheck,
            ConnectivityIssueChecker connectivityIssueChecker,
            SystemSignalCheck systemSignalCheck,
            SecondSimSlowConnectionFeedback secondSimSlowConnectionFeedback) {
        super();
        this.apnIssueDiagnosticConfig = apnIssueDiagnosticConfig;
        // The unchecked casts only narrow the declared wildcard types to plain element types. The
        // caller's list objects are stored as given, without copying, so later changes to them
        // show through these fields.
        this.noConnectivityChecks = (List<NoConnectivityCheck>) noConnectivityChecks;
        this.slowConnectivityChecks = (List<SlowConnectivityCheck>) slowConnectivityChecks;
        this.airplaneModeCheck = airplaneModeCheck;
        this.simAbsentDiagnostics = simAbsentDiagnostics;
        this.mobileDataDisabledCheck = mobileDataDisabledCheck;
        this.mobileNetworkCheck = mobileNetworkCheck;
        this.connectivityIssueChecker = connectivityIssueChecker;
        this.systemSignalCheck = systemSignalCheck;
        this.secondSimSlowConnectionFeedback = secondSimSlowConnectionFeedback;
    }
}

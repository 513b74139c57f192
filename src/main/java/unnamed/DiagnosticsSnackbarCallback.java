/*
 * Records which connectivity problem a snackbar reported, and when, once that snackbar is
 * dismissed. The callback is built with the controller that owns the storage and with the check
 * that triggered the snackbar. On dismissal it maps the check's runtime type to a
 * NoConnectivityCheck value. It then writes that value's name and the current time into the
 * controller's key-value storage.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsSnackbarCallback extends Snackbar.BaseCallback {
    /**
     * Controller whose setLastNoConnectivityDiagnosticShown processor supplies the repository used
     * for writing.
     */
    public final ConnectivityDiagnosticsController owner;
    /**
     * Check that triggered the snackbar; only its runtime type matters here.
     */
    public final ConnectivityCheck reason;

    public DiagnosticsSnackbarCallback(ConnectivityDiagnosticsController connectivityDiagnosticsController,
                                       ConnectivityCheck connectivityIssueChecker) {
        this.owner = connectivityDiagnosticsController;
        this.reason = connectivityIssueChecker;
    }

    @Override
    public final void onDismissed(BaseTransientBottomBar baseTransientBottomBar, int i) {
        Snackbar snackbar = (Snackbar) baseTransientBottomBar;
        ValueWrapper sharedPreferencesKey = DiagnosticsKeys.LAST_CHECK_TIME;
        NoConnectivityCheck noConnectivityCheck;

        // The time provider and the repository both come from this one processor, cast from its
        // transformer and processor fields.
        FunctionalProcessor functionalProcessor = this.owner.setLastNoConnectivityDiagnosticShown;
        TimeProvider timeProvider = (TimeProvider) functionalProcessor.transformer;
        ConnectivityDiagnosticsRepository diagnosticsManager = (ConnectivityDiagnosticsRepository) functionalProcessor.processor;
        ConnectivityCheck connectivityIssueChecker = this.reason;
        // The instanceof tests run in order and the first match wins, so an AirplaneModeCheck
        // always yields AIRPLANE_MODE even if it also matches a later type.
        if (connectivityIssueChecker instanceof AirplaneModeCheck) {
            noConnectivityCheck = NoConnectivityCheck.AIRPLANE_MODE;
        } else if (connectivityIssueChecker instanceof ConnectivityIssueChecker) {
            noConnectivityCheck = NoConnectivityCheck.APN_ISSUE;
        } else if (connectivityIssueChecker instanceof MobileDataDisabledCheck) {
            noConnectivityCheck = NoConnectivityCheck.MOBILE_DATA_DISABLED;
        }  else {
            if (connectivityIssueChecker instanceof MobileNetworkCheck) {
                noConnectivityCheck = NoConnectivityCheck.ROAMING_DATA_DISABLED;
            } else {
                // Any other check type, or a null reason (instanceof is false for null), leaves
                // the value null.
                noConnectivityCheck = null;
            }
        }
        // Only the dismissal time is stored when the issue maps to no known check.
        if (noConnectivityCheck == null) {
            timeProvider.getClass();
            // The timestamp comes straight from System.currentTimeMillis; timeProvider is only
            // touched through getClass, which throws NullPointerException if it is null.
            long currentTimeMillis = System.currentTimeMillis();
            ((KeyValueStorage) diagnosticsManager.storage.value).putLong(sharedPreferencesKey, currentTimeMillis);
            return;
        }
        timeProvider.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        diagnosticsManager.getClass();
        KeyValueStorage storage = (KeyValueStorage) diagnosticsManager.storage.value;
        String diagnostic = noConnectivityCheck.name();
        storage.getClass();
        Intrinsics.checkNotNullParameter(diagnostic, "diagnostic");
        // The enum constant's name is what gets persisted, so renaming a constant changes the
        // stored value; the check is written before its timestamp.
        storage.putString(DiagnosticsKeys.LAST_CHECK, diagnostic);
        storage.putLong(sharedPreferencesKey, currentTimeMillis);
    }
}

/*
 * One connectivity diagnostic. shouldShow reports the result of the SIM checker's isSimReady, but
 * only when READ_PHONE_STATE has been granted. buildSnackbar logs, sends a tracking event, formats
 * a message with the brand name and shows a short snackbar. The snackbar it returns is already on
 * screen.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.commons.log.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class SimAbsentDiagnostics implements ConnectivityCheck {
    public final SimReadyChecker isSimAbsent;
    public final ConnectivityFeedbackBundle showSimAbsentFeedback;
    public final PermissionRequester systemPermissionsManager;

    public SimAbsentDiagnostics(SimReadyChecker isSimAbsent, ConnectivityFeedbackBundle showSimAbsentFeedback, PermissionRequester systemPermissionsManager) {
        Intrinsics.checkNotNullParameter(isSimAbsent, "isSimAbsent");
        Intrinsics.checkNotNullParameter(showSimAbsentFeedback, "showSimAbsentFeedback");
        Intrinsics.checkNotNullParameter(systemPermissionsManager, "systemPermissionsManager");
        this.isSimAbsent = isSimAbsent;
        this.showSimAbsentFeedback = showSimAbsentFeedback;
        this.systemPermissionsManager = systemPermissionsManager;
    }

    @Override
    public boolean shouldShow() {
        boolean hasCallState = this.systemPermissionsManager.hasPermission("android.permission.READ_PHONE_STATE");
        // Without the permission the checker is never called and the diagnostic does not show.
        boolean isSimReady = hasCallState ? this.isSimAbsent.isSimReady() : false;
        Logger.d("ConnectivityDiagnostics", "Sim absent case: " + isSimReady);
        return isSimReady;
    }

    @Override
    public Snackbar buildSnackbar() {
        Object[] args = new Object[1];
        ConnectivityFeedbackBundle feedback = this.showSimAbsentFeedback;
        Logger.d("ConnectivityDiagnostics", "Display sim absent case");
        // Records the stop_call, no_sim, view event through the tracker held in the feedback
        // bundle.
        EventDispatchHelper.dispatchEvent("stop_call", "no_sim", "view", 8, feedback.connectivityDiagnosticsTracker.tracker);
        ResourceProvider resources = feedback.resourceProvider;
        int messageRes = R.string.connectivity_ob_sim_absent;
        // The brand name is the only format argument for the message resource.
        args[0] = resources.getString(R.string.novum_brand_name);
        String message = resources.getString(messageRes, args);
        ScreenSnackbar snackbar = feedback.feedbackProvider.createSnackbar(message);
        // Shown before returning, so callers get a snackbar that is already displayed.
        snackbar.show(SnackbarDuration.SHORT);
        return snackbar.snackbar;
    }
}

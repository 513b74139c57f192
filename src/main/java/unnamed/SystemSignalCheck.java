package unnamed;

import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * The light APN diagnostic: the SIM is in, mobile data is on and the device is registered on a
 * mobile network, yet no data connection comes up. It only tells the user; unlike the full APN
 * check it offers no SMS.
 */
public final class SystemSignalCheck implements ConnectivityCheck {
    public final ConnectivityFeedbackBundle showApnIssueLiteFeedback;
    public final TelephonyInfo telephonyInfo;
    public final SimReadyChecker isSimAbsent;
    public final PermissionRequester systemPermissionsManager;
    public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;

    public SystemSignalCheck(ConnectivityFeedbackBundle showApnIssueLiteFeedback, TelephonyInfo telephonyInfo, SimReadyChecker isSimAbsent,
            PermissionRequester systemPermissionsManager, ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository) {
        Intrinsics.checkNotNullParameter(showApnIssueLiteFeedback, "showApnIssueLiteFeedback");
        Intrinsics.checkNotNullParameter(telephonyInfo, "telephonyInfo");
        Intrinsics.checkNotNullParameter(isSimAbsent, "isSimAbsent");
        Intrinsics.checkNotNullParameter(systemPermissionsManager, "systemPermissionsManager");
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        this.showApnIssueLiteFeedback = showApnIssueLiteFeedback;
        this.telephonyInfo = telephonyInfo;
        this.isSimAbsent = isSimAbsent;
        this.systemPermissionsManager = systemPermissionsManager;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
    }

    @Override
    public boolean shouldShow() {
        TelephonyManager telephonyManager = this.telephonyInfo.telephonyManager;
        // The permission check runs first, since the network state below needs it.
        boolean issue = this.systemPermissionsManager.hasPermission("android.permission.READ_PHONE_STATE")
                && Settings.Global.getInt(this.telephonyInfo.context.getContentResolver(), "mobile_data", 1) == 1
                && !this.isSimAbsent.isSimReady()
                && telephonyManager.getNetworkOperator() != null && !telephonyManager.getNetworkOperator().isEmpty()
                && telephonyManager.getDataState() != TelephonyManager.DATA_CONNECTED;
        Logger.d("ConnectivityDiagnostics", "Apn issue lite case: " + issue);
        return issue;
    }

    @Override
    public Snackbar buildSnackbar() {
        ConnectivityFeedbackBundle feedback = this.showApnIssueLiteFeedback;
        Logger.d("ConnectivityDiagnostics", "Display apn lite case");
        ScreenSnackbar snackbar = feedback.feedbackProvider.createSnackbar(R.string.connectivity_diagnostics_apn_issue_lite);
        snackbar.show(SnackbarDuration.SHORT);
        return snackbar.snackbar;
    }
}

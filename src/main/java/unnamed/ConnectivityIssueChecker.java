/*
 * Decides whether to show an APN-issue snackbar, and builds it. shouldShow combines the
 * phone-state permission, the global mobile-data setting, the SIM state and a stored flag.
 * buildSnackbar logs, tracks a view event, formats the message with the brand name and attaches a
 * send-SMS action. The two methods share only the injected dependencies.
 */
package unnamed;

import android.provider.Settings;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityIssueChecker implements ConnectivityCheck {
    /**
     * Holds the feedback dependencies (tracker, resource provider and feedback provider); the same
     * object is handed to SendSmsAction.
     */
    public final ConnectivityFeedbackDependencies showApnIssuesFeedback;
    public final TelephonyInfo telephonyInfo;
    /**
     * Read through isSimReady; the condition in shouldShow needs it to return false.
     */
    public final SimReadyChecker isSimAbsent;
    public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    public final PermissionRequester systemPermissionsManager;

    public ConnectivityIssueChecker(ConnectivityFeedbackDependencies showApnIssuesFeedback, TelephonyInfo telephonyInfo, SimReadyChecker isSimAbsent, ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository, PermissionRequester systemPermissionsManager) {
        Intrinsics.checkNotNullParameter(showApnIssuesFeedback, "showApnIssuesFeedback");
        Intrinsics.checkNotNullParameter(telephonyInfo, "telephonyInfo");
        Intrinsics.checkNotNullParameter(isSimAbsent, "isSimAbsent");
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        Intrinsics.checkNotNullParameter(systemPermissionsManager, "systemPermissionsManager");
        this.showApnIssuesFeedback = showApnIssuesFeedback;
        this.telephonyInfo = telephonyInfo;
        this.isSimAbsent = isSimAbsent;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.systemPermissionsManager = systemPermissionsManager;
    }

    @Override
    public final boolean shouldShow() {
        boolean z;
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = this.connectivityDiagnosticsRepository;
        // All four must hold for true. READ_PHONE_STATE must be granted, and the global
        // "mobile_data" setting must equal 1 (a missing setting defaults to 1, so it counts as
        // on). The SIM must not be reported ready, and the stored APN_ISSUES_SMS_SENT flag must be
        // false (an absent flag reads as false). For example, with the permission granted and data
        // on but the flag already true, the result is false. Evaluation short-circuits, so a
        // missing permission skips the settings read.
        if (this.systemPermissionsManager.hasPermission("android.permission.READ_PHONE_STATE") && Settings.Global.getInt(this.telephonyInfo.context.getContentResolver(), "mobile_data", 1) == 1 && !this.isSimAbsent.isSimReady() && !((KeyValueStorage) connectivityDiagnosticsRepository.storage.value).getBoolean(MedalliaKeys.APN_ISSUES_SMS_SENT, false)) {
            z = true;
        } else {
            z = false;
        }

        // The outcome is logged at debug level on every call, true or false.
        Logger.debug("ConnectivityDiagnostics", "Apn issue case: " + z);
        return z;
    }

    @Override
    public final Snackbar buildSnackbar() {
        ConnectivityFeedbackDependencies connectivityFeedbackDependencies = this.showApnIssuesFeedback;
        connectivityFeedbackDependencies.getClass();
        Logger.debug("ConnectivityDiagnostics", "Display apn case");
        // The view event, with "stop_call" and "no_apn", is recorded on the dependencies' tracker
        // before the snackbar is created.
        EventDispatchHelper.dispatchEvent("stop_call", "no_apn", "view", 8, connectivityFeedbackDependencies.tracker.tracker);
        ResourceProvider resourceProvider = connectivityFeedbackDependencies.resourceProvider;
        int i = R.string.connectivity_diagnostics_apn_issue;
        String string = resourceProvider.getString(R.string.novum_brand_name);
        // The brand-name string fills the single format argument of the APN-issue message.
        String string2 = resourceProvider.getString(i, new Object[]{string});

        ScreenSnackbar createSnackbar = connectivityFeedbackDependencies.feedbackProvider.createSnackbar(string2);
        SendSmsAction positiveAction = new SendSmsAction(connectivityFeedbackDependencies);
        // The same string resource is passed for both resource parameters, and SendSmsAction is
        // attached as the action.
        createSnackbar.withAction(R.string.connectivity_diagnostics_apn_send_sms, R.string.connectivity_diagnostics_apn_send_sms, positiveAction);
        // The snackbar is shown here with short duration, so the caller receives a Snackbar that
        // is already on screen.
        createSnackbar.show(SnackbarDuration.SHORT);
        return createSnackbar.snackbar;
    }
}

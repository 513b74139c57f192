package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diagnoses the case of roaming on a mobile network with data roaming switched off, and shows a
 * snackbar that links to the data roaming settings.
 */
public final class MobileNetworkCheck implements ConnectivityCheck {
    public final ConnectivityFeedbackBundle showRoamingDataDisabledFeedback;
    public final TelephonyInfo telephonyInfo;

    public MobileNetworkCheck(ConnectivityFeedbackBundle showRoamingDataDisabledFeedback, TelephonyInfo telephonyInfo) {
        Intrinsics.checkNotNullParameter(showRoamingDataDisabledFeedback, "showRoamingDataDisabledFeedback");
        Intrinsics.checkNotNullParameter(telephonyInfo, "telephonyInfo");
        this.showRoamingDataDisabledFeedback = showRoamingDataDisabledFeedback;
        this.telephonyInfo = telephonyInfo;
    }

    @Override
    public boolean shouldShow() {
        // A missing data_roaming setting defaults to 0, which counts as disabled.
        int dataRoaming = Settings.Global.getInt(telephonyInfo.context.getContentResolver(), "data_roaming", 0);
        boolean disabled = telephonyInfo.telephonyManager.isNetworkRoaming() && dataRoaming != 1;
        Logger.d("ConnectivityDiagnostics", "Roaming data disabled case: " + disabled);
        return disabled;
    }

    @Override
    public Snackbar buildSnackbar() {
        ConnectivityFeedbackBundle feedback = this.showRoamingDataDisabledFeedback;
        Logger.d("ConnectivityDiagnostics", "Display roaming data disabled case");
        EventDispatchHelper.dispatchEvent("stop_call", "no_roaming_data_enabled", "view", 8, feedback.connectivityDiagnosticsTracker.tracker);
        ScreenSnackbar snackbar = feedback.feedbackProvider.createSnackbar(R.string.connectivity_diagnostics_roaming_data_disabled);
        snackbar.withAction(R.string.connectivity_diagnostics_roaming_settings, R.string.connectivity_diagnostics_roaming_settings, view -> {
            EventDispatchHelper.dispatchEvent("stop_call", "no_roaming_data_enabled", "tap", 8, feedback.connectivityDiagnosticsTracker.tracker);
            try {
                feedback.feedbackProvider.context.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
            } catch (ActivityNotFoundException e) {
                // No roaming settings screen on this device: open the general settings instead.
                feedback.feedbackProvider.context.startActivity(new Intent("android.settings.SETTINGS"));
            }
        });
        snackbar.show(SnackbarDuration.SHORT);
        return snackbar.snackbar;
    }
}

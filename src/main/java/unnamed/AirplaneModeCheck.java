package unnamed;

import android.provider.Settings;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diagnoses the case of airplane mode switched on and shows a snackbar that tells the user.
 */
public final class AirplaneModeCheck implements ConnectivityCheck {
    public final FeedbackPresenter feedbackPresenter;
    public final TelephonyInfo telephonyInfo;

    public AirplaneModeCheck(FeedbackPresenter showAirplaneModeFeedback, TelephonyInfo telephonyInfo) {
        Intrinsics.checkNotNullParameter(showAirplaneModeFeedback, "showAirplaneModeFeedback");
        Intrinsics.checkNotNullParameter(telephonyInfo, "telephonyInfo");
        this.feedbackPresenter = showAirplaneModeFeedback;
        this.telephonyInfo = telephonyInfo;
    }

    @Override
    public boolean shouldShow() {
        // A missing setting defaults to 0, which counts as airplane mode off.
        boolean airplaneMode = Settings.Global.getInt(
                telephonyInfo.context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON,
                0
        ) != 0;
        Logger.d("ConnectivityDiagnostics", "Airplane mode case: " + airplaneMode);
        return airplaneMode;
    }

    @Override
    public Snackbar buildSnackbar() {
        FeedbackPresenter presenter = this.feedbackPresenter;
        Logger.d("ConnectivityDiagnostics", "Display airplane mode case");
        EventDispatchHelper.dispatchEvent("stop_call", "airplane_mode", "view", 8, presenter.trackingInfo.tracker);
        String text = presenter.stringProvider.getString(AppStrings.connectivity_airplane_mode);
        FeedbackSnackbar snackbar = presenter.snackbarFactory.create(text);
        return snackbar.show(com.lordalin.mistica.feedback.SnackbarLength.SHORT);
    }
}

/*
 * A connectivity check for mobile data being switched off. shouldShow reads the global mobile_data
 * setting together with the SIM slot state. buildSnackbar logs the case, sends a tracking event,
 * and shows a short snackbar whose text names the brand and whose action is backed by
 * MobileDataSettingsAction built from the same presenter.
 */
package unnamed;

import android.provider.Settings;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class MobileDataDisabledCheck implements ConnectivityCheck {
    public final SimSlotInfoProvider simSlotInfo;

    public final FeedbackPresenter feedbackPresenter;
    public final TelephonyInfo telephonyInfo;

    public MobileDataDisabledCheck(
            FeedbackPresenter showMobileDataDisabledFeedback,
            TelephonyInfo telephonyInfo,
            SimSlotInfoProvider telephonySimSlotInfo
    ) {
        // All three collaborators are required, and a null argument throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(showMobileDataDisabledFeedback,
                "showMobileDataDisabledFeedback");
        Intrinsics.checkNotNullParameter(telephonyInfo, "telephonyInfo");
        Intrinsics.checkNotNullParameter(telephonySimSlotInfo, "telephonySimSlotInfo");
        this.feedbackPresenter = showMobileDataDisabledFeedback;
        this.telephonyInfo = telephonyInfo;
        this.simSlotInfo = telephonySimSlotInfo;
    }

    @Override
    public Snackbar buildSnackbar() {
        // Holds the single format argument, which is filled with the brand name string and
        // inserted into the disabled-data message.
        Object[] formatArgs = new Object[1];
        FeedbackPresenter presenter = this.feedbackPresenter;
        // Uses the same log tag as shouldShow, so both steps of the check can be followed together
        // in the log.
        Logger.d("ConnectivityDiagnostics", "Display mobile data disabled case");
        // The tracking event fires each time a snackbar is built, not only once.
        EventDispatchHelper.dispatchEvent("stop_call", "data_setting_off", "view", 8, presenter.trackingInfo.tracker);
        ResourceProvider strings = presenter.stringProvider;
        int message = AppStrings.connectivity_mobile_data_disabled;
        formatArgs[0] = strings.getString(AppStrings.novum_brand_name);
        String text = strings.getString(message, formatArgs);
        FeedbackSnackbar snackbar = presenter.snackbarFactory.create(text);
        snackbar.setAction(AppStrings.connectivity_diagnostics_call_to_action_settings, new MobileDataSettingsAction(presenter));
        // Returns whatever show gives back for a short-length snackbar.
        return snackbar.show(com.lordalin.mistica.feedback.SnackbarLength.SHORT);
    }

    @Override
    public boolean shouldShow() {
        // Defaults to 1 when the setting is missing, so a missing entry counts as data enabled.
        int mobileData = Settings.Global.getInt(
                telephonyInfo.context.getContentResolver(),
                "mobile_data",
                1
        );
        // Reported only when data is off and a SIM is inserted; with data off and no SIM present
        // the result is false.
        boolean disabled = mobileData != 1 && simSlotInfo.isSimInserted();
        // The result is logged on every call, whichever way it turns out.
        Logger.d("ConnectivityDiagnostics", "Mobile data disabled case: " + disabled);
        return disabled;
    }
}

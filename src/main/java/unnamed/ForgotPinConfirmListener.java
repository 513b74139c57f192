/*
 * Handles confirmation in a forgot-PIN dialog: it records a tracking event for the "continue"
 * choice, then stores USER_INTERACTION as a logout reason with the value true in the state of the
 * view model's current activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPinConfirmListener implements DialogInterface.OnClickListener {
    public final PinSetupViewModel presenter;

    public ForgotPinConfirmListener(PinSetupViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PinSetupViewModel viewModel = this.presenter;
        String section = "pin_request";
        String action = "forgot_pin_confirm";
        String label = "continue";

        EventDispatchHelper.dispatchEvent(section,
                action,
                label,
                8,
                viewModel.trackingInfo.tracker);
        ActivityHolder activityHolder = viewModel.activityHolder;
        OnClickBinding binding = activityHolder.binding;
        Activity activity = activityHolder.activity;

        // Throws before the state provider is touched if the holder has no activity.
        Intrinsics.checkNotNullParameter(activity, "activityContext");
        // The binding's provider must be an ActivityStateProvider, or this cast throws.
        ActivityStateProvider provider = (ActivityStateProvider) binding.provider;
        provider.forActivity(activity).put(
                LogoutReason.USER_INTERACTION,
                Boolean.TRUE);
    }
}

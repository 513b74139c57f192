/*
 * On a tap, dispatches a stop_call tracking event through the presenter's tracker, then opens the
 * system data roaming settings screen.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The mobile-data-disabled snackbar's action: tracks the tap and opens the system's mobile data
 * settings.
 */
public final class MobileDataSettingsAction implements View.OnClickListener {
    public final FeedbackPresenter presenter;

    public MobileDataSettingsAction(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        EventDispatchHelper.dispatchEvent("stop_call", "data_setting_off", "settings", 8, presenter.trackingInfo.tracker);
        Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
        // The view's context need not be an Activity, and starting an activity from another
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}

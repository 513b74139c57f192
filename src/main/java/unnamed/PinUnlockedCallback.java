package unnamed;

import android.app.Activity;

/**
 * The PIN unlocked the app: the PIN screen closes with RESULT_OK.
 */
public final class PinUnlockedCallback implements ResultCallback<Object> {
    public final PinSetupViewModel viewModel;

    public PinUnlockedCallback(PinSetupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(Object result) {
        Activity activity = this.viewModel.getActivityHolder().activity;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}

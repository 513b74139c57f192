package unnamed;

import android.app.Activity;

/**
 * The new PIN is stored: the PIN screen returns RESULT_OK to the screen that opened it.
 */
public final class PinSetCallback implements ResultCallback<Object> {
    public final PinSetupViewModel viewModel;
    public final int kind;

    public PinSetCallback(PinSetupViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        Activity activity = this.viewModel.getActivityHolder().activity;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}

package unnamed;

import android.app.Activity;

/**
 * The PIN was right, so the PIN may be turned off: the PIN screen closes with RESULT_OK.
 */
public final class TokenUnlockedCallback implements ResultCallback<Object> {
    public final PinSetupViewModel viewModel;

    public TokenUnlockedCallback(PinSetupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(Object result) {
        Activity activity = this.viewModel.getActivityHolder().activity;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}

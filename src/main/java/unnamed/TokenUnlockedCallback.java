package unnamed;

import android.app.Activity;

/**
 * The PIN was right, so the PIN is turned off (the setting the PIN switch and the lock on return
 * read) and the PIN screen closes with RESULT_OK.
 */
public final class TokenUnlockedCallback implements ResultCallback<Object> {
    public final PinSetupViewModel viewModel;

    public TokenUnlockedCallback(PinSetupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(Object result) {
        PinUnlockManager manager = (PinUnlockManager) this.viewModel.getLogger().repository;
        manager.settingsStore.prefs.edit().putBoolean((String) SecureSessionKeys.PIN_ENABLED_KEY.name, false).apply();
        Activity activity = this.viewModel.getActivityHolder().activity;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}

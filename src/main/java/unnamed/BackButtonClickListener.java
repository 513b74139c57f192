package unnamed;

import android.view.View;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

/**
 * The back button of the login start content: it does what the system back does.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final LoginStartActivity activity;

    public BackButtonClickListener(LoginStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}

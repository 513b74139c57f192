package unnamed;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

/**
 * Lays the login start buttons out again when the screen enters or leaves compact mode.
 */
public final class CompactModeObserver implements SimpleAction {
    public final LoginStartActivity activity;

    public CompactModeObserver(LoginStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        activity.adjustButtonLayout();
    }
}

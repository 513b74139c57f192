package unnamed;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

/**
 * Posted work of the login start screen; kind 1 leaves the splash for the content scene.
 */
public final class ShowContentRunnable implements Runnable {
    public final LoginStartActivity activity;
    public final int kind;

    public ShowContentRunnable(LoginStartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.showContentScene();
    }
}

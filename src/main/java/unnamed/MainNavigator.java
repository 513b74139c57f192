/*
 * Turns a login result into the next screen: the ordinal of the result's owner picks the route, an
 * activity is started, and the navigator's screen is finished afterwards. Ordinal 0 leads to the
 * login start or main screen depending on the stored login mode. Ordinals 1 and 2 restart the main
 * screen in a fresh task. Any other ordinal returns without navigating or finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.messenger.ui.activity.MainActivity;

/**
 * Routes the login flow result to the next activity, then finishes the navigator's screen.
 */
public final class MainNavigator implements ResultCallback, Releasable {
    public final LoginNavigator navigator;

    public MainNavigator(LoginNavigator loginNavigator) {
        this.navigator = loginNavigator;
    }

    @Override // unnamed.ResultCallback
    public final void onResult(Object obj) {
        LabeledText labeledText = (LabeledText) obj;
        LoginNavigator navigator = this.navigator;
        // Throws NullPointerException here if the navigator is null, before any intent is built.
        navigator.getClass();
        int ordinal = labeledText.owner.ordinal();
        Class<MainActivity> mainActivityClass = MainActivity.class;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                return;
            }
            Optional afterLoginUrl = labeledText.value;
            // This branch starts from the activity held by activityHolder, while the ordinal-0
            // branch uses navigator.activity.
            Activity activity = navigator.activityHolder.activity;
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("extra_main_activity_should_show_animated_splash", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // NEW_TASK with CLEAR_TASK makes the main screen the root of a new task and drops the
            // activities already in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Object url = afterLoginUrl.value;
            // An empty Optional adds no extra; a value that is not a String would fail the cast.
            if (url != null) {
                intent.putExtra("after_login_url", (String) url);
            }
            activity.startActivity(intent);
            navigator.finish();
            return;
        }
        Activity activity = navigator.activity;
        Object mode = navigator.loginModeManager.get().value;
        LoginMode defaultMode = LoginMode.DEFAULT;
        // the login start screen is only shown for the default login mode
        Class target = (LoginMode) (mode == null ? defaultMode : mode) == defaultMode ? LoginStartActivity.class : mainActivityClass;
        Intent intent = new Intent(activity, target);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        navigator.finish();
    }
}

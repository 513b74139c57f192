/*
 * When the success callback fires, this opens the login loader activity in "escalation" mode,
 * passing the stored user context and after-login URL. Nothing happens when the user context is
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;

public final class LoginEscalationListener implements SuccessConsumer, ResultListener {
    public final String afterLoginUrl;
    public final LoginFlowCoordinator2 navigator;
    public final String userContext;

    public LoginEscalationListener(String userContext, LoginFlowCoordinator2 loginFlowCoordinator2, String afterLoginUrl) {
        this.userContext = userContext;
        this.navigator = loginFlowCoordinator2;
        this.afterLoginUrl = afterLoginUrl;
    }

    @Override
    public final void accept(Object obj) {
        // The accepted value is ignored; only the stored fields drive the navigation.
        String userContext = this.userContext;
        if (userContext != null) {
            // The cast requires the coordinator's router to be a LoginNavigator2, or a
            // ClassCastException is thrown.
            LoginNavigator2 loginNavigator2 = (LoginNavigator2) this.navigator.loginStartRouter;
            // Calling getClass throws NullPointerException if the router is null.
            loginNavigator2.getClass();
            Context context = loginNavigator2.context;
            Intent intent = new Intent(context, LoginLoaderActivity.class);
            intent.putExtra("loginMode", "escalation");
            intent.putExtra("userContext", userContext);
            intent.putExtra("afterLoginUrl", this.afterLoginUrl);
            // With CLEAR_TOP, if the activity already exists in the task, the activities above it
            // are closed instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }
}

/*
 * Starts the login screens from a non-activity context: one to add another account and one to
 * return to the login start. Going to the start screen also clears the current user. If a login
 * was under way, it also drops the pending maintenance-config fetch and starts a fresh one before
 * the login flag is reset.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

public final class LoginNavigator2 {
    public final CurrentUserRepository accountRepository;
    public final Context context;
    public final AccountRepository loginState;
    public final FeedbackProvider2 sessionManager;

    public LoginNavigator2(Context context, FeedbackProvider2 feedbackProvider2, CurrentUserRepository dataWrapper, AccountRepository loginState) {
        this.context = context;
        this.sessionManager = feedbackProvider2;
        this.accountRepository = dataWrapper;
        this.loginState = loginState;
    }

    public final void openAddAccount() {
        Intent intent = new Intent(this.context, LoginLoaderActivity.class);
        intent.putExtra("loginMode", "add_account");
        // An existing loader activity is reused and the ones above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.context.startActivity(intent);
    }

    /**
     * Forgets the signed-in user before showing the start screen; a login in progress is abandoned.
     */
    public final void openLoginStart() {
        this.accountRepository.clear();
        AccountRepository loginState = this.loginState;
        if (loginState.loginInProgress) {
            MaintenanceViewModel viewModel = loginState.holder.viewModel;
            // The pending promise is failed through the job dispatcher and its reference is
            // cleared before a new fetch begins, so the view model no longer holds the old promise
            // when fetchMaintenanceConfig runs.
            Promise<Void, Throwable, Void> fetchPromise = viewModel.fetchPromise;
            if (fetchPromise != null) {
                viewModel.jobDispatcher.fail(fetchPromise);
                viewModel.fetchPromise = null;
            }
            viewModel.fetchMaintenanceConfig();
        }
        // The flag is reset whether or not a login was in progress.
        loginState.loginInProgress = false;
        Intent intent = new Intent(this.context, LoginStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.context.startActivity(intent);
    }
}

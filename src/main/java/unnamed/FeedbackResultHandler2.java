/*
 * Handles a feedback result on the login screen in two steps. First it picks how to get back to
 * the login start and obtains a promise for that step. Then it pipes FeedbackResultCallback,
 * carrying the presenter, the result and the five feedback values, onto that promise. A forced
 * start, or an intent asking to return to start while shouldReturnToStart is false, navigates at
 * once behind an already resolved deferred. Otherwise the login flow runs first and navigation
 * follows its promise.
 */
package unnamed;

import android.content.Intent;

import com.elrefen.deferred.BasePromise;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;

public final class FeedbackResultHandler2 implements ResultCallback, Releasable {
    public final LoginPresenter presenter;
    public final FeedbackOption firstOption;
    public final OpenIdConnectErrorFeedback errorFeedback;
    public final FeedbackOption secondOption;
    public final FeedbackOption thirdOption;
    public final FeedbackOption fourthOption;

    public FeedbackResultHandler2(LoginPresenter presenter, FeedbackOption firstOption, OpenIdConnectErrorFeedback errorFeedback, FeedbackOption secondOption, FeedbackOption thirdOption, FeedbackOption fourthOption) {
        this.presenter = presenter;
        this.firstOption = firstOption;
        this.errorFeedback = errorFeedback;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
    }

    @Override
    public final void onResult(Object obj) {
        FeedbackFactory.Result result = (FeedbackFactory.Result) obj;
        LoginPresenter presenter = this.presenter;
        LoginNavigator loginNavigator = presenter.loginNavigator;
        BasePromise pending;
        Deferred2 deferred;
        // A forced start skips the intent check and the analytics call.
        if (presenter.forceLoginStart) {
            deferred = loginNavigator.deferredFactory.create();
            pending = deferred;
            // Resolved before navigating, so the callback piped at the end has a settled promise
            // on this path too.
            deferred.resolve(null);
            loginNavigator.navigateToLoginStart();
        } else {
            Intent intent = loginNavigator.activity.getIntent();
            boolean returnToStart = false;
            // A missing intent or a missing extra counts as not asking to return to start.
            if (intent != null && intent.getBooleanExtra("extra_return_to_start", false)) {
                returnToStart = true;
            }
            loginNavigator.loginAnalytics.track();
            // Three cases: no extra starts the login flow; the extra set with shouldReturnToStart
            // false navigates at once; the extra set with it true starts the login flow.
            if (!returnToStart || loginNavigator.shouldReturnToStart.get()) {
                Promise<Void, Void, Void> promise = loginNavigator.loginFlow.start();
                NavigateToLoginStartCallback callback = new NavigateToLoginStartCallback(loginNavigator);
                pending = (BasePromise) promise;
                // Navigation to the start waits on the login flow promise through
                // NavigateToLoginStartCallback.
                pending.pipe(callback);
            } else {
                deferred = loginNavigator.deferredFactory.create();
                pending = deferred;
                deferred.resolve(null);
                loginNavigator.navigateToLoginStart();
            }
        }
        // Reached on every path, and piped after the step chosen above.
        pending.pipe(new FeedbackResultCallback(presenter, result, this.firstOption, this.errorFeedback, this.secondOption, this.thirdOption, this.fourthOption));
    }
}

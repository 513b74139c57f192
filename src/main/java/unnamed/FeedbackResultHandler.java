package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;

/**
 * When the abort confirmation of a default login reports a POSITIVE result (exit), reloads the
 * login config and then returns to the login loader, as leaving without confirmation does.
 */
public final class FeedbackResultHandler implements DoneCallback, Releasable {
    public final LoginNavigator feedbackPresenter;

    public FeedbackResultHandler(LoginNavigator loginNavigator) {
        this.feedbackPresenter = loginNavigator;
    }

    @Override
    public final void onDone(Object obj) {
        FeedbackFactory.Result result = (FeedbackFactory.Result) obj;
        LoginNavigator presenter = this.feedbackPresenter;
        presenter.getClass();
        // Any other result, including null, does nothing.
        if (result == FeedbackFactory.Result.POSITIVE) {
            Promise<Void, Void, Void> promise = presenter.loginFlowCoordinator.loadConfig();
            LoginLoaderRedirect callback = new LoginLoaderRedirect(presenter);
            promise.pipe(callback);
        }
    }
}

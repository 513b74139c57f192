package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;

/**
 * Registers positive feedback when the feedback dialog reports a POSITIVE result.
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
            Promise<Void, Void, Void> promise = presenter.feedbackApi.registerPositiveFeedback();
            PositiveFeedbackCallback callback = new PositiveFeedbackCallback(presenter);
            promise.done(callback);
        }
    }
}

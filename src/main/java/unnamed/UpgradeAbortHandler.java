package unnamed;

import com.elrefen.messenger.global.FeedbackFactory;

/**
 * Result of the abort confirmation of an upgrade auto-login: confirming the exit runs the abort
 * action; the stay option keeps the login open.
 */
public final class UpgradeAbortHandler implements DoneCallback<Object> {
    public final LoginNavigator navigator;
    public final SimpleAction abortAction;

    public UpgradeAbortHandler(LoginNavigator navigator, SimpleAction abortAction) {
        this.navigator = navigator;
        this.abortAction = abortAction;
    }

    @Override
    public void onDone(Object result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            abortAction.perform();
        }
    }
}

package unnamed;

import com.elrefen.messenger.global.FeedbackFactory;

/**
 * Result of the abort confirmation of a login that is not the default one (an escalation or a
 * login from anonymous access): confirming the exit closes the login screen.
 */
public final class AbortResultHandler implements DoneCallback<Object> {
    public final LoginNavigator navigator;

    public AbortResultHandler(LoginNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onDone(Object result) {
        // Any other result, the stay option included, keeps the login open.
        if (result == FeedbackFactory.Result.POSITIVE) {
            navigator.finish();
        }
    }
}

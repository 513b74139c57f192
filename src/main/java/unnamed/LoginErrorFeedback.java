/*
 * Holds observable state for a login screen and shows a feedback dialog about a login error. With
 * hasError false, the dialog carries only the generic message. Otherwise the message adds the
 * phase, the callback URL and that URL's error and error_description query parameters. The
 * dialog's failure path is piped to a ResultHandler3 built from this object and 0.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.GlobalDependencies;

public final class LoginErrorFeedback {
    /**
     * Chooses between the short and the detailed message in showLoginErrorFeedback.
     */
    public final ObservableBoolean hasError = new ObservableBoolean();
    public boolean reported;
    /**
     * phase and callbackUrl are read only when hasError is true.
     */
    public final ObservableField<String> phase = new ObservableField<>();
    public final ObservableField<String> callbackUrl = new ObservableField<>();
    public final ObservableBoolean canRetry = new ObservableBoolean(false);
    public Promise<LabeledText, Progress, LoginFailure> loginPromise;
    public final LoginFlowCoordinator navigator;
    public final LoginNavigator actions;
    public final FeedbackFactory feedbackFactory;
    public final GlobalDependencies resources;
    public final ResourceProvider strings;
    public final LoginTracker loginTracker;
    public final EventTracker sessionStore;
    public final EventBus2 uriParser;
    public final DialogRouter dialogRouter;
    public final SessionProvider2 helper;
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public final ObservableBoolean inProgress = new ObservableBoolean(false);
    public final ObservableBoolean visible = new ObservableBoolean(true);

    public LoginErrorFeedback(LoginFlowCoordinator navigator, LoginNavigator actions, FeedbackFactory feedbackFactory, GlobalDependencies resources, ResourceProvider strings, LoginTracker loginTracker, EventTracker sessionStore, EventBus2 uriParser, DialogRouter dialogRouter, SessionProvider2 helper) {
        this.navigator = navigator;
        this.actions = actions;
        this.feedbackFactory = feedbackFactory;
        this.resources = resources;
        this.strings = strings;
        this.loginTracker = loginTracker;
        this.sessionStore = sessionStore;
        this.uriParser = uriParser;
        this.dialogRouter = dialogRouter;
        this.helper = helper;
    }

    public final void showLoginErrorFeedback() {
        String message;
        if (!this.hasError.get()) {
            message = this.strings.getString(LoginStrings.novum_login_error_unknown_feedback_message);
        } else {
            StringBuilder append = new StringBuilder().append(this.strings.getString(LoginStrings.novum_login_error_unknown_feedback_message)).append("\nPhase: ").append(this.phase.get()).append("\nCallback URL: ").append(this.callbackUrl.get()).append("\nError: ");
            String error = "Unknown";
            try {
                // The URL is parsed separately for each parameter, so a failure for error does not
                // skip the error_description attempt.
                error = EventBus2.parse(this.callbackUrl.get()).getQueryParameter("error");
            } catch (Exception e) {
                // the default text stays when the callback URL can't be parsed
            }
            StringBuilder append2 = append.append(error).append("\nError Description: ");
            String errorDescription = "Unknown";
            try {
                errorDescription = EventBus2.parse(this.callbackUrl.get()).getQueryParameter("error_description");
            } catch (Exception e) {
                // the default text stays when the callback URL can't be parsed
            }
            // If a parameter lookup returns null, StringBuilder appends the text null instead of
            // Unknown.
            message = append2.append(errorDescription).toString();
        }
        // Passes the feedback title, the built message and the OK label from the factory's own
        // strings.
        this.feedbackFactory.showFeedbackDialog(true, this.strings.getString(LoginStrings.novum_login_error_unknown_feedback_title), message, this.feedbackFactory.strings.getString(LoginStrings.dialog_generic_option_ok), null).pipeFail(new ResultHandler3(this, 0));
    }
}

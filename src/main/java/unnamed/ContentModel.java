package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.regex.Pattern;

/**
 * View model of the OpenID Connect screen: the authorize URL and user agent the web view loads,
 * the page and error state its web clients report, and where a finished or external URL goes.
 */
public final class ContentModel {
    /**
     * URLs of other apps (phone, mail, SMS, stores, intents) leave the login web view.
     */
    public static final Pattern externalUrlPattern = Pattern.compile("^(tel|mailto|sms|market|intent):", Pattern.CASE_INSENSITIVE);

    public final LoginNavigator navigator;
    public final UserAgentProvider userAgentBuilder;
    public final UserContextProvider userContextProvider;
    public final ResumeHolder resumeHolder;
    public final AutoCloseableScope jobHolder;
    public final TweakRepositoryHolder tweaksHolder;

    public final ObservableBoolean pageLoading = new ObservableBoolean();
    public final ObservableBoolean hasError = new ObservableBoolean();
    public final ObservableBoolean loadingFlag = new ObservableBoolean();
    public final ObservableBoolean debugMode = new ObservableBoolean();
    public final ObservableState webState = new ObservableState();
    public final PageState pageState = new PageState();
    public final Progress progress = new Progress();
    public final ObservableField<String> userAgent = new ObservableField<>();
    public final ObservableField<String> authorizeUrl = new ObservableField<>();

    public String userAgentString;
    public boolean showExitConfirmation = true;
    public boolean isHttpError;
    public boolean titleLocked;
    public LoginState loginMode = LoginState.DEFAULT;
    /**
     * The return URL of the login: a page matching it finishes the login on the progress screen.
     */
    public Pattern returnUrlPattern = Pattern.compile("");

    public ContentModel(LoginNavigator navigator, UserAgentProvider userAgentBuilder, UserContextProvider userContextProvider,
            ResumeHolder resumeHolder, AutoCloseableScope jobHolder, TweakRepositoryHolder tweaksHolder) {
        this.navigator = navigator;
        this.userAgentBuilder = userAgentBuilder;
        this.userContextProvider = userContextProvider;
        this.resumeHolder = resumeHolder;
        this.jobHolder = jobHolder;
        this.tweaksHolder = tweaksHolder;
    }

    /**
     * The progress bar over the web view.
     */
    public static final class Progress {
        public final ObservableBoolean visible = new ObservableBoolean();
    }

    /**
     * Gives the SSO id of the user context, appended to the user agent; empty when there is none.
     */
    public interface UserContextProvider {
        Optional<String> getSsoId();
    }

    /**
     * Holds the listener that resumes the login once the cookie store has been cleared.
     */
    public static final class ResumeHolder {
        public final Object failureListener;

        public ResumeHolder(Object failureListener) {
            this.failureListener = failureListener;
        }
    }
}

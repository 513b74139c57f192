/*
 * Holds the collaborators of a feedback flow: navigation, a feedback factory, OpenID and survey
 * sources, a clock, the Android context and a session manager. It also keeps mutable state for a
 * pending login-config promise, a listener and progress flags. The constructor leaves that state
 * at null and false. WhenMappings maps LoginConfigError ordinals to case numbers for switches over
 * that enum.
 */
package unnamed;

import android.content.Context;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSender {
    public final BottomNavTabsController switchMap;
    public final LoginNavigator loginNavigator;
    public final FeedbackFactory feedbackFactory;
    public final OpenIdFlowSource openIdFlowSource;
    public final SurveyDataSource surveyDataSource;
    public final Clock2 clock;
    public final Context context;
    public final TopazSessionManager topazSessionManager;
    public com.elrefen.deferred.Deferred2 feedbackListener;
    public Promise<LoginConfig, LoginConfigError, Void> pendingRequest;
    public boolean inProgress;
    public boolean completed;

    /**
     * Only context and topazSessionManager are checked for null. The loginConfig argument is
     * accepted but never stored.
     */
    public FeedbackSender(BottomNavTabsController switchMap, LoginNavigator loginNavigator, FeedbackFactory feedbackFactory,
            OpenIdFlowSource openIdFlowSource, SurveyDataSource surveyDataSource, Clock2 clock, Context context,
            LoginConfig loginConfig, TopazSessionManager topazSessionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A failure here reports the parameter under the name "topaz", not under the Java
        // parameter name.
        Intrinsics.checkNotNullParameter(topazSessionManager, "topaz");
        this.switchMap = switchMap;
        this.loginNavigator = loginNavigator;
        this.feedbackFactory = feedbackFactory;
        this.openIdFlowSource = openIdFlowSource;
        this.surveyDataSource = surveyDataSource;
        this.clock = clock;
        this.context = context;
        this.topazSessionManager = topazSessionManager;
    }

    // Ordinal mapping of LoginConfigError values used by switches over them.
    public static final class WhenMappings {
        public static final int[] ordinals;

        static {
            // Sized by the number of LoginConfigError values so an ordinal lookup stays in bounds; unmapped
            // entries stay 0.
            int[] mapping = new int[LoginConfigError.values().length];
            try {
                // The first LoginConfigError constant (ordinal 0) maps to case 1 and every other
                // constant keeps 0. For example, with three values the array is {1, 0, 0}. Only
                // NoSuchFieldError is caught, so if LoginConfigError has no values, this line
                // throws out of the static initializer.
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            ordinals = mapping;
        }
    }
}

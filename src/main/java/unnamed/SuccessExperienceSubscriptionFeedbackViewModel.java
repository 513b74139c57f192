package unnamed;

import com.elrefen.commons.analytics.Screen;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feedback screen shown after the user signs up for an experience; it has a single button, which
 * is tracked as the primary button tap.
 */
public final class SuccessExperienceSubscriptionFeedbackViewModel extends FeedbackViewModel {
    public final ResolveAction resolveAction;
    public final FinalErrorAnalytics analyticsTracker;
    public final SubscriptionFlowIdentity subscriptionFlowIdentity;
    public final SubscriptionNavigation navigation;
    public final CompletedAction completedAction;
    public final String title;
    public final String subtitle;
    public final String firstButtonText;

    public SuccessExperienceSubscriptionFeedbackViewModel(ResolveAction resolveAction, FinalErrorAnalytics analyticsTracker, SubscriptionFlowIdentity subscriptionFlowIdentity, SubscriptionNavigation navigation, CompletedAction completedAction, String title, String subtitle, String firstButtonText) {
        super(0);
        Intrinsics.checkNotNullParameter(completedAction, "completedAction");
        this.resolveAction = resolveAction;
        this.analyticsTracker = analyticsTracker;
        this.subscriptionFlowIdentity = subscriptionFlowIdentity;
        this.navigation = navigation;
        this.completedAction = completedAction;
        this.title = title;
        this.subtitle = subtitle;
        this.firstButtonText = firstButtonText;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getFirstButtonText() {
        return this.firstButtonText;
    }

    @Override
    public final Screen getScreen() {
        return Screen.LOYALTY_SUCCESS_EXPERIENCE_FEEDBACK;
    }

    @Override
    public final void onFirstButtonClick() {
        this.analyticsTracker.trackPrimaryButtonTap(this.firstButtonText);
    }

    @Override
    public final void trackFlowEvent() {
        SubscriptionFlowIdentity identity = this.subscriptionFlowIdentity;
        // Category and name are sanitised but the flow id is inserted as is, joined by pipes.
        this.analyticsTracker.analyticsTracker.track(new LegacyAnalyticsEvent(8, "flow_final_success", "ML_experience|not_applicable", EventParams.format(EventParams.sanitize(identity.flowCategory) + "|" + identity.flowId + "|" + EventParams.sanitize(identity.flowName))));
    }
}

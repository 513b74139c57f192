/*
 * Holds the title, subtitle and button text of a subscription flow's final-error view, along with
 * the collaborators that act on its two events. trackFinalError sends one analytics event built
 * from the flow identity. A tap on the first button logs the tap, resolves the completed action
 * and then navigates. equals, hashCode and toString use all eight fields, so instances built from
 * equal parts compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FinalErrorSubscriptionViewModel extends ViewModelBase {

    public final ActionResolver resolveAction;
    public final FinalErrorAnalytics analyticsTracker;
    public final SubscriptionNavigation navigation;
    public final String title;
    public final String subtitle;
    public final String firstButtonText;

    public final CompletedAction completedAction;
    public final SubscriptionFlowIdentity subscriptionFlowIdentity;

    public FinalErrorSubscriptionViewModel(ActionResolver resolveAction, FinalErrorAnalytics analyticsTracker, SubscriptionFlowIdentity subscriptionFlowIdentity,
                                           SubscriptionNavigation navigation, CompletedAction completedAction, String title, String subtitle, String firstButtonText) {
        super(1);
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.title = title;
        this.subtitle = subtitle;
        this.firstButtonText = firstButtonText;
        this.resolveAction = resolveAction;
        this.subscriptionFlowIdentity = subscriptionFlowIdentity;
        // Only completedAction is null-checked, and only after the other fields are set. A null
        // resolveAction, analyticsTracker, navigation or subscriptionFlowIdentity is stored
        // without error, but hashCode then throws NullPointerException.
        Intrinsics.checkNotNullParameter(completedAction, "completedAction");
        this.completedAction = completedAction;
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
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinalErrorSubscriptionViewModel)) {
            return false;
        }
        FinalErrorSubscriptionViewModel viewModel = (FinalErrorSubscriptionViewModel) o;
        // Intrinsics.areEqual accepts nulls on either side. The order here only decides which
        // mismatch ends the check first.
        if (!Intrinsics.areEqual(this.resolveAction, viewModel.resolveAction) ||
                !Intrinsics.areEqual(this.analyticsTracker, viewModel.analyticsTracker) ||
                !Intrinsics.areEqual(this.navigation, viewModel.navigation) ||
                !Intrinsics.areEqual(this.title, viewModel.title) ||
                !Intrinsics.areEqual(this.subtitle, viewModel.subtitle) ||
                !Intrinsics.areEqual(this.firstButtonText, viewModel.firstButtonText) ||
                !Intrinsics.areEqual(this.completedAction, viewModel.completedAction) ||
                !Intrinsics.areEqual(this.subscriptionFlowIdentity, viewModel.subscriptionFlowIdentity)) {
            return false;
        }
        return true;
    }

    @Override
    public final void trackFinalError() {
        FinalErrorAnalytics analytics = this.analyticsTracker;
        SubscriptionFlowIdentity flowIdentity = this.subscriptionFlowIdentity;
        // The identity is null-checked here, at use, because the constructor stores it without a
        // check.
        Intrinsics.checkNotNullParameter(flowIdentity, "subscriptionFlowIdentity");
        // The label joins three parts with "|": the encoded flow category, the raw flow id and the
        // encoded flow name. For example, category C, id 42 and name N give
        // encode(C)|42|encode(N), which is then passed to EventParams.build.
        analytics.analyticsTracker.track(new LegacyAnalyticsEvent(8, "flow_final_error", "ML_experience|not_applicable",
                EventParams.build(EventParams.encode(flowIdentity.flowCategory) + "|" + flowIdentity.flowId + "|" + EventParams.encode(flowIdentity.flowName))));
    }

    @Override
    public final void handleFirstButtonClick() {
        // The tap is recorded before the action is resolved, and navigation runs last, only after
        // resolve returns.
        this.analyticsTracker.trackPrimaryButtonTap(this.firstButtonText);
        this.resolveAction.resolve(this.completedAction);
        this.navigation.navigate();
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in field order, over the same eight fields that equals
        // compares, so equal instances get equal hashes.
        return this.subscriptionFlowIdentity.hashCode() + ((this.completedAction.hashCode() + HashCombiner2.combine(HashCombiner2.combine(HashCombiner2.combine((this.navigation.hashCode() + ((this.analyticsTracker.hashCode() + (this.resolveAction.hashCode() * 31)) * 31)) * 31, 31, this.title), 31, this.subtitle), 31, this.firstButtonText)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is FinalErrorExperienceSubscriptionFeedbackViewModel, not this class's
        // name, so logs show that text.
        StringBuilder sb = new StringBuilder("FinalErrorExperienceSubscriptionFeedbackViewModel(resolveAction=");
        sb.append(this.resolveAction);
        sb.append(", analyticsTracker=");
        sb.append(this.analyticsTracker);
        sb.append(", navigation=");
        sb.append(this.navigation);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        TextUtils2.appendAll(sb, this.subtitle, ", firstButtonText=", this.firstButtonText, ", completedAction=");
        sb.append(this.completedAction);
        sb.append(", subscriptionFlowIdentity=");
        sb.append(this.subscriptionFlowIdentity);
        sb.append(")");
        return sb.toString();
    }
}

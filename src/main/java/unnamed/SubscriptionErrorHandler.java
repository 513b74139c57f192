/*
 * Function reference bound to a SubscriptionFlowPresenter that turns a
 * LoyaltySubscriptionFlowApiError into a SubscriptionFlowState and publishes it through the
 * presenter's stateData. The presenter arrives as receiver through the constructor, which passes
 * the reference's metadata to FunctionReferenceImpl. invoke returns Unit once the state is set.
 */
package unnamed;
import kotlin.Unit;

import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionErrorHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        LoyaltySubscriptionFlowApiError apiError = (LoyaltySubscriptionFlowApiError) obj;
        Intrinsics.checkNotNullParameter(apiError, "p0");
        SubscriptionFlowPresenter subscriptionFlowPresenter = (SubscriptionFlowPresenter) this.receiver;
        subscriptionFlowPresenter.getClass();
        SubscriptionFlowPresenter.SubscriptionFlowState subscriptionFlowState;
        switch (apiError) {
            case UNAUTHORIZED:
                {
                    // UNAUTHORIZED builds a feedback screen. The title, subtitle and button text
                    // come from the resource provider, the escalation starter and analytics
                    // tracker are fetched from their providers on each call, and the presenter's
                    // currentUrl becomes afterEscalationUrl.
                    ResourceActionsFactory resourceActionsFactory = subscriptionFlowPresenter.coordinator;
                    String afterEscalationUrl = subscriptionFlowPresenter.currentUrl;
                    resourceActionsFactory.getClass();
                    // currentUrl must be non-null here; otherwise the check throws before any
                    // state is set.
                    Intrinsics.checkNotNullParameter(afterEscalationUrl, "afterEscalationUrl");
                    ResourceProvider resourceProvider = resourceActionsFactory.resourceProvider;
                    String title = resourceProvider.getString(LoyaltyStrings.loyalty_unauthorized_title);
                    String subtitle = resourceProvider.getString(LoyaltyStrings.loyalty_unauthorized_sub_title);
                    String buttonText = resourceProvider.getString(LoyaltyStrings.loyalty_unauthorized_button_text);
                    Object escalation = resourceActionsFactory.startPermissionEscalationProvider.get();
                    Intrinsics.checkNotNullExpressionValue(escalation, "get(...)");
                    StartPermissionEscalation permissionEscalationStarter = (StartPermissionEscalation) escalation;
                    Object tracker = resourceActionsFactory.analyticsTrackerProvider.get();
                    Intrinsics.checkNotNullExpressionValue(tracker, "get(...)");
                    FinalErrorAnalytics analyticsTracker = (FinalErrorAnalytics) tracker;
                    UnauthorizedSubscriptionFeedbackViewModel viewModel = new UnauthorizedSubscriptionFeedbackViewModel(title, subtitle, buttonText, permissionEscalationStarter, afterEscalationUrl, analyticsTracker);
                    subscriptionFlowState = new SubscriptionFlowPresenter.SubscriptionFlowState.FeedbackState(viewModel);
                    break;
                }
            // GENERIC and TRANSIENT map to shared singleton error states that carry no extra data.
            case GENERIC:
                subscriptionFlowState = SubscriptionFlowPresenter.SubscriptionFlowState.ErrorState.GenericError.INSTANCE;
                break;
            case TRANSIENT:
                subscriptionFlowState = SubscriptionFlowPresenter.SubscriptionFlowState.ErrorState.NetworkError.INSTANCE;
                break;
            default:
                // Any other value throws, so stateData keeps its previous value.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        subscriptionFlowPresenter.stateData.setValue(subscriptionFlowState);
        return Unit.INSTANCE;
    }

    /**
     * arity, owner, name, signature and flags describe the referenced function to
     * FunctionReferenceImpl; invoke reads only receiver.
     */
    public SubscriptionErrorHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

/*
 * Redraws a loyalty subscription screen each time an observed SubscriptionFlowState changes. The
 * observer holds the view, two containers and an optional action bar. For each non-null state it
 * asks the view's presenter to emit its screen, clears both containers, then renders by state
 * kind: content goes into the header container with a title and home button, feedback is inflated
 * into the content container, and initial or error states draw nothing.
 */
package unnamed;

import kotlin.Unit;
import android.view.ViewGroup;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltySubscriptionFlowObserver<T> implements ChangeObserver {
    public final ActionBar actionBar;
    public final ViewGroup contentContainer;
    public final ViewGroup headerContainer;
    public final LoyaltySubscriptionFlowView view;

    public LoyaltySubscriptionFlowObserver(
            LoyaltySubscriptionFlowView loyaltySubscriptionFlowView,
            ViewGroup headerContainer,
            ViewGroup contentContainer,
            ActionBar actionBar) {
        this.view = loyaltySubscriptionFlowView;
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.actionBar = actionBar;
    }

    @Override
    public final void onChanged(Object obj) {
        ActionBar actionBar = this.actionBar;
        // A null emission is ignored before anything is logged or cleared, so the current layout
        // stays on screen.
        if (obj == null) {
            return;
        }
        SubscriptionFlowState subscriptionFlowState = (SubscriptionFlowState) obj;
        Logger.verbose(
                "\ud83d\udc36 LoyaltySubscriptionFlowView",
                "status updated: " + subscriptionFlowState);
        LoyaltySubscriptionFlowView loyaltySubscriptionFlowView = this.view;
        SubscriptionFlowPresenter subscriptionFlowPresenter = loyaltySubscriptionFlowView.viewModel;
        // The view's viewModel must be set before the first non-null state arrives; otherwise the
        // uninitialized-property exception at the end is thrown.
        if (subscriptionFlowPresenter != null) {
            subscriptionFlowPresenter.emitScreen();
            ViewGroup headerContainer = this.headerContainer;
            // Both containers are emptied before rendering so views from the previous state never
            // remain; initial and error states therefore leave them blank.
            headerContainer.removeAllViews();
            ViewGroup contentContainer = this.contentContainer;
            contentContainer.removeAllViews();
            if (subscriptionFlowState instanceof SubscriptionFlowState.ContentState) {
                SubscriptionFlowState.ContentState contentState =
                        (SubscriptionFlowState.ContentState) subscriptionFlowState;
                LoyaltySubscriptionFlowView.renderContent(loyaltySubscriptionFlowView, contentState, headerContainer);
                // With no action bar the title and home button are skipped, but the content is
                // still bound.
                if (actionBar != null) {
                    actionBar.setTitle(
                            loyaltySubscriptionFlowView.stringResolver.resolve(LoyaltyStrings.loyalty_title));
                    actionBar.setHomeButtonEnabled(true);
                }
                LoyaltySubscriptionFlowView.bindContent(loyaltySubscriptionFlowView, contentState);
                Unit unit = Unit.INSTANCE;
                return;
            }
            if (subscriptionFlowState instanceof SubscriptionFlowState.FeedbackState) {
                SubscriptionFlowState.FeedbackState feedbackState =
                        (SubscriptionFlowState.FeedbackState) subscriptionFlowState;
                FeedbackViewModel feedbackViewModel = feedbackState.viewModel;
                Intrinsics.checkNotNullParameter(feedbackViewModel, "model");
                // The feedback item is inflated into the content container and bound to the
                // feedback model; renderFeedback runs only when an action bar exists.
                BindingBase2 feedbackBinding = (BindingBase2) DataBindingUtilsKt.inflateBinding(contentContainer, LoyaltyLayouts.loyalty_subscription_flow_feedback_item);
                feedbackBinding.bind(feedbackViewModel);
                if (actionBar != null) {
                    LoyaltySubscriptionFlowView.renderFeedback(loyaltySubscriptionFlowView, actionBar, feedbackState);
                    Unit unit2 = Unit.INSTANCE;
                    return;
                }
                return;
            }
            if (subscriptionFlowState.equals(SubscriptionFlowState.InitialState.INSTANCE)) {
                Unit unit3 = Unit.INSTANCE;
                return;
            } else if (subscriptionFlowState instanceof SubscriptionFlowState.ErrorState) {
                Unit unit4 = Unit.INSTANCE;
                return;
            } else {
                // Any state subtype not matched above ends here with an exception.
                throw new UnexpectedStateException();
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}

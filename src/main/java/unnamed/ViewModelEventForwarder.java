/*
 * Callback that moves a subscription flow presenter into its feedback state, carrying the view
 * model it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelEventForwarder implements Function1 {
    public final SubscriptionFlowPresenter owner;

    public ViewModelEventForwarder(SubscriptionFlowPresenter subscriptionFlowPresenter) {
        this.owner = subscriptionFlowPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        FeedbackViewModel feedbackViewModel = (FeedbackViewModel) obj;
        Intrinsics.checkNotNullParameter(feedbackViewModel, "viewModel");
        // A new FeedbackState is posted on every call, even for the same view model instance.
        this.owner.stateData.postValue(new SubscriptionFlowPresenter.SubscriptionFlowState.FeedbackState(feedbackViewModel));
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.elrefen.loyalty.subscriptionflow.data.network.SendLoyaltySubscriptionContextApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows why sending the subscription data failed: a TRANSIENT failure is the network error state,
 * any other the generic error state.
 */
public final class SubscriptionSendErrorHandler implements Function1 {
    public final SubscriptionFlowPresenter presenter;

    public SubscriptionSendErrorHandler(SubscriptionFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        SendLoyaltySubscriptionContextApiError error = (SendLoyaltySubscriptionContextApiError) obj;
        Intrinsics.checkNotNullParameter(error, "error");
        presenter.stateData.setValue(error == SendLoyaltySubscriptionContextApiError.TRANSIENT
                ? SubscriptionFlowPresenter.SubscriptionFlowState.ErrorState.NetworkError.INSTANCE
                : SubscriptionFlowPresenter.SubscriptionFlowState.ErrorState.GenericError.INSTANCE);
        return Unit.INSTANCE;
    }
}

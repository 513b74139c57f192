package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.loyalty.R;

/**
 * The binding of the loyalty subscription flow screen's layout: the progress shows until the flow
 * loads, and a failed load shows the error with the presenter's retry button, which loads the flow
 * again.
 */
public final class BaseLoyaltyBinding extends ViewDataBinding {
    public final View progress;
    public final View error;
    public final Button retry;
    private SubscriptionFlowPresenter viewModel;

    public BaseLoyaltyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.progress = root.findViewById(R.id.loyalty_subscription_flow_progress);
        this.error = root.findViewById(R.id.loyalty_subscription_flow_error);
        this.retry = root.findViewById(R.id.loyalty_subscription_flow_retry);
        setRootTag(root);
    }

    @SuppressWarnings("unchecked")
    public void setViewModel(SubscriptionFlowPresenter viewModel) {
        this.viewModel = viewModel;
        retry.setText(viewModel.retryMessage);
        retry.setOnClickListener(v -> viewModel.fetchFlow());
        viewModel.state.observe(getLifecycleOwner(), state -> {
            progress.setVisibility(state == SubscriptionFlowPresenter.SubscriptionFlowState.InitialState.INSTANCE ? View.VISIBLE : View.GONE);
            error.setVisibility(state instanceof SubscriptionFlowPresenter.SubscriptionFlowState.ErrorState ? View.VISIBLE : View.GONE);
        });
    }

    public SubscriptionFlowPresenter getViewModel() {
        return viewModel;
    }
}

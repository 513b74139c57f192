package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the loyalty subscription flow screen's binding (LoyaltySubscriptionFlowBinding): the
 * container of the screen's included layouts and the presenter they are bound to.
 */
public abstract class BaseLoyaltyBinding extends ViewDataBinding {
    public final FrameLayout container;
    @Bindable
    protected SubscriptionFlowPresenter viewModel;

    public BaseLoyaltyBinding(DataBindingComponent bindingComponent, View root, FrameLayout container) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
    }

    public SubscriptionFlowPresenter getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SubscriptionFlowPresenter viewModel);
}

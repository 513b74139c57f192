package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the loyalty subscription flow's content container: it shows while the presenter's state is
 * a content state.
 */
public final class LoyaltySubscriptionContentBinding extends ViewModelBinding {
    /**
     * Bit 1 is the state live data, bit 2 the view model, bit 4 a full rebind.
     */
    public long dirtyFlags;

    public LoyaltySubscriptionContentBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout contentContainer) {
        super(dataBindingComponent, view, contentContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(SubscriptionFlowPresenter subscriptionFlowPresenter) {
        this.viewModel = subscriptionFlowPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0, the state live data, is observed here.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 != i) {
            return false;
        }
        setViewModel((SubscriptionFlowPresenter) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubscriptionFlowPresenter subscriptionFlowPresenter = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.MutableLiveData stateLiveData = subscriptionFlowPresenter != null ? subscriptionFlowPresenter.state : null;
            updateLiveDataRegistration(0, stateLiveData);
            Object flowState = stateLiveData != null ? stateLiveData.getValue() : null;
            BindingAdapters.setVisible(this.sceneContainer, flowState instanceof SubscriptionFlowPresenter.SubscriptionFlowState.ContentState);
        }
    }
}

package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrefen.ui.common.component.feedback.ProgressoBar;

/**
 * Binds the loyalty subscription flow's progress bar: it shows while the presenter's state is the
 * initial state, that is until a load ends.
 */
public final class LoyaltySubscriptionLoadingBinding extends ProgressBindingBase {
    /**
     * Bit 1 is the state live data, bit 2 the view state, bit 4 a full rebind.
     */
    public long dirtyFlags;

    public LoyaltySubscriptionLoadingBinding(DataBindingComponent dataBindingComponent, View view, ProgressoBar progressBar) {
        super(dataBindingComponent, view, progressBar);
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
    public final void setViewState(SubscriptionFlowPresenter subscriptionFlowPresenter) {
        this.viewState = subscriptionFlowPresenter;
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
        setViewState((SubscriptionFlowPresenter) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubscriptionFlowPresenter subscriptionFlowPresenter = this.viewState;
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.MutableLiveData stateLiveData = subscriptionFlowPresenter != null ? subscriptionFlowPresenter.state : null;
            updateLiveDataRegistration(0, stateLiveData);
            Object flowState = stateLiveData != null ? stateLiveData.getValue() : null;
            BindingAdapters.setVisible(this.progressBar, flowState == SubscriptionFlowPresenter.SubscriptionFlowState.InitialState.INSTANCE);
        }
    }
}

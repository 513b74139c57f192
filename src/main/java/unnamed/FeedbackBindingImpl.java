/*
 * Data binding for a feedback screen that shows its container only while the presenter's state
 * LiveData holds a FeedbackState. Bits in dirtyFlags record what changed: 1 for the state
 * LiveData, 2 for a new view model and 4 for a full invalidate. Setters and change callbacks set
 * bits under the object lock; executeBindings takes and clears them, rereads the state and updates
 * the container's visibility.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FeedbackBindingImpl extends FeedbackBinding {
    public long dirtyFlags;

    public FeedbackBindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 4 alone is enough, because executeBindings
            // tests the mask 7, which includes it.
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
        // 4 is this binding's id for the viewModel variable, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only source 0, the state LiveData, with a change id of 0 marks the binding dirty; every
        // other case returns false and schedules nothing.
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
        if (i2 != 0) {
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
            // Clearing under the same lock means a change that arrives during the rest of this
            // pass sets a fresh bit instead of being lost.
            this.dirtyFlags = 0;
        }
        SubscriptionFlowPresenter subscriptionFlowPresenter = this.viewModel;
        long changed = dirtyFlags & 7;
        boolean isFeedback = false;
        if (changed != 0) {
            SubscriptionFlowPresenter.SubscriptionFlowState flowState = null;
            androidx.lifecycle.MutableLiveData stateLiveData;
            if (subscriptionFlowPresenter != null) {
                stateLiveData = subscriptionFlowPresenter.state;
            } else {
                stateLiveData = null;
            }
            // Moves observer slot 0 to the current presenter's LiveData, or removes it when there
            // is no presenter, so onFieldChange follows whichever view model is bound now.
            updateLiveDataRegistration(0, stateLiveData);
            if (stateLiveData != null) {
                flowState = (SubscriptionFlowPresenter.SubscriptionFlowState) stateLiveData.getValue();
            }
            if (flowState != null) {
                // A null presenter, LiveData or value leaves isFeedback false.
                isFeedback = flowState instanceof SubscriptionFlowPresenter.SubscriptionFlowState.FeedbackState;
            }
        }
        if (changed != 0) {
            BindingAdapters.setVisible(this.feedbackContainer, isFeedback);
        }
    }
}

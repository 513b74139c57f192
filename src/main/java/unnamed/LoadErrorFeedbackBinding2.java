/*
 * Data binding that shows the error view only while the presenter's live state is a generic error.
 * Setting the presenter, or a change in its state, sets a dirty bit and schedules a rebind.
 * executeBindings then reads and clears the bits under the lock, re-registers the live data
 * observer and updates visibility.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView;

public final class LoadErrorFeedbackBinding2 extends LoadErrorBinding {
  public long dirtyFlags;

  public LoadErrorFeedbackBinding2(DataBindingComponent dataBindingComponent, View view, LoadErrorFeedbackView loadErrorFeedbackView) {
    super(dataBindingComponent, view, loadErrorFeedbackView);
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SubscriptionFlowPresenter subscriptionFlowPresenter = this.state;
    boolean z = false;
    // Mask 7 covers the live data bit 1, the presenter bit 2 and the invalidate-all bit 4, and any
    // of them triggers an update.
    long j2 = 7 & j;
    androidx.lifecycle.MutableLiveData stateData = null;
    if (j2 != 0) {
      SubscriptionFlowPresenter.SubscriptionFlowState currentState = null;
      if (subscriptionFlowPresenter != null) {
        stateData = subscriptionFlowPresenter.state;
      }
      // Registering under id 0 routes state changes to onFieldChange, which ignores other ids.
      updateLiveDataRegistration(0, stateData);
      if (stateData != null) {
        currentState = (SubscriptionFlowPresenter.SubscriptionFlowState) stateData.getValue();
      }
      // A null presenter, live data or value leaves z false, so the view is hidden.
      if (currentState != null) {
        z = currentState instanceof SubscriptionFlowPresenter.SubscriptionFlowState.ErrorState.GenericError;
      }
    }
    if (j2 != 0) {
      BindingAdapters.setVisible(this.errorView, z);
    }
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
  public final boolean onFieldChange(int i, Object obj, int i2) {
    if (i != 0) {
      return false;
    }
    androidx.lifecycle.MutableLiveData stateData = (androidx.lifecycle.MutableLiveData) obj;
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
    // Only variable id 4 is accepted.
    if (4 != i) {
      return false;
    }
    setState((SubscriptionFlowPresenter) obj);
    return true;
  }

  @Override // unnamed.LoadErrorBinding
  public final void setState(SubscriptionFlowPresenter subscriptionFlowPresenter) {
    this.state = subscriptionFlowPresenter;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}

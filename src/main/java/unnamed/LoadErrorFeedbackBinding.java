/*
 * Binds a SubscriptionFlowPresenter to one LoadErrorFeedbackView: the view shows only while the
 * presenter's state LiveData holds a NetworkError, its button shows the presenter's retry message,
 * and a tap retries the flow. Changes are kept as bits in dirtyFlags: 1 for a new state value, 2
 * for a replaced view model, 4 for a full invalidation. executeBindings takes and clears these
 * bits under the lock and refreshes only the view properties they affect.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView;
import com.elrefen.commons.log.Logger;

public final class LoadErrorFeedbackBinding extends LoadErrorBinding2 implements PositionClickListener.PositionCallback {

   /**
    * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 4.
    */
   public long dirtyFlags = -1L;
   public final PositionClickListener clickListener;

   public LoadErrorFeedbackBinding(View root, DataBindingComponent bindingComponent) {
      super(bindingComponent, root, (LoadErrorFeedbackView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.errorView.setTag(null);
      setRootTag(root);
      clickListener = new PositionClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public void onPositionSelected(int sourceId) {
      SubscriptionFlowPresenter viewModel = this.viewModel;
      if (viewModel != null) {
         Logger.verbose("\ud83d\udc36 LoyaltySubscriptionFlowViewModel", "onRetry");
         FinalErrorAnalytics analytics = viewModel.sink;
         int retryMessage = viewModel.retryMessage;
         analytics.analyticsTracker.track(new LegacyAnalyticsEvent(8, "loyalty_promo", "secondary_button_tapped", EventParams.of(analytics.resourceProvider.getString(retryMessage))));
         viewModel.stateData.setValue(SubscriptionFlowPresenter.SubscriptionFlowState.InitialState.INSTANCE);
         viewModel.fetchFlow();
      }

   }

   @Override
   public void setViewModel(SubscriptionFlowPresenter viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 2 falls inside both mask 7 (visibility) and mask 6 (button text), so a new view
         // model refreshes both.
         this.dirtyFlags |= 2L;
      }

      // 4 is the same variable id that setVariable accepts for the view model.
      this.notifyPropertyChanged(4);
      super.requestRebind();
   }


   @Override
   public void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SubscriptionFlowPresenter viewModel = this.viewModel;
      // Mask 7 means any of the three bits forces a fresh read of the state for visibility.
      long stateFlags = 7L & flags;
      int value = 0;
      int showError;

      if (stateFlags != 0L) {
         // The message is read only for bits 2 or 4. For a state-only change (flags = 1) it stays
         // 0, but the button text is then left alone because mask 6 fails.
         int retryMessage = (flags & 6L) != 0L && viewModel != null ? viewModel.retryMessage : 0;
         SubscriptionFlowPresenter.SubscriptionFlowState state = null;
         androidx.lifecycle.MutableLiveData stateLiveData;
         if (viewModel != null) {
            stateLiveData = viewModel.state;
         } else {
            stateLiveData = null;
         }

         // Registers the LiveData as observed field 0, so its later changes arrive in
         // onFieldChange; null is passed when no view model is bound.
         this.updateLiveDataRegistration(0, stateLiveData);
         if (stateLiveData != null) {
            state = (SubscriptionFlowPresenter.SubscriptionFlowState) stateLiveData.getValue();
         }

         if (state != null) {
            // The error view shows only for the NetworkError state.
            value = state instanceof SubscriptionFlowPresenter.SubscriptionFlowState.ErrorState.NetworkError ? 1 : 0;
         }
         // value is reused: it held the NetworkError test and from here carries the retry message
         // for setButtonText.
         showError = value;
         value = retryMessage;
      } else {
         showError = 0;
      }

      if ((4L & flags) != 0L) {
         // Only bit 4 attaches the listener, so it is set once per full invalidation rather than
         // on every state change.
         this.errorView.setButtonOnClick(this.clickListener);
      }

      if ((flags & 6L) != 0L) {
         this.errorView.setButtonText(value);
      }

      if (stateFlags != 0L) {
         // Example: flags = 1 after the state turns NetworkError gives showError = 1 and the view
         // shows; any other state, or a null state, hides it.
         BindingAdapters.setVisible(this.errorView, showError != 0);
      }
   }


   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only field 0, the state LiveData, is observed. fieldId 0 marks a value change and sets bit
      // 1, so the next pass refreshes visibility alone.
      if (localFieldId != 0) {
         return false;
      } else {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (4 == variableId) {
         this.setViewModel((SubscriptionFlowPresenter) variable);
         return true;
      } else {
         return false;
      }
   }
}

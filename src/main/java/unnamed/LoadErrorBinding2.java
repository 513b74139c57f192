package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView;

/**
 * The base of the loyalty subscription flow's retry error binding (LoadErrorFeedbackBinding): its
 * error view and the presenter it is bound to.
 */
public abstract class LoadErrorBinding2 extends ViewDataBinding {
   public final LoadErrorFeedbackView errorView;
   @Bindable
   public SubscriptionFlowPresenter viewModel;

   public LoadErrorBinding2(DataBindingComponent component, View root, LoadErrorFeedbackView errorView) {
      // One observed local field: the presenter's state LiveData.
      super((Object) component, root, 1);
      this.errorView = errorView;
   }

   public abstract void setViewModel(SubscriptionFlowPresenter viewModel);
}

/*
 * Data-binding base for a layout that shows a load-error feedback view. It exposes that view and a
 * bindable presenter state, which subclasses set through setState.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView;

public abstract class LoadErrorBinding extends ViewDataBinding {
   public final LoadErrorFeedbackView errorView;
   @Bindable
   public SubscriptionFlowPresenter state;

   public LoadErrorBinding(DataBindingComponent component, View root, LoadErrorFeedbackView errorView) {
      super((Object) component, root, 1);
      this.errorView = errorView;
   }

   public abstract void setState(SubscriptionFlowPresenter state);
}

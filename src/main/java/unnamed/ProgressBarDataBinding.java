/*
 * Data-binding base for a layout with a single progress bar; it keeps the bar view and a bindable
 * view state, which subclasses set through bindViewState.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.ui.common.component.feedback.ProgressoBar;

public abstract class ProgressBarDataBinding extends ViewDataBinding {
   @Bindable
   public ViewModel2 viewState;
   public final ProgressoBar progressBar;

   public ProgressBarDataBinding(DataBindingComponent component, View view, ProgressoBar progressBar) {
      // The third argument is the binding's count of locally observed fields, here one.
      super((Object)component, view, 1);
      this.progressBar = progressBar;
   }

   public abstract void bindViewState(ViewModel2 viewModel2);
}

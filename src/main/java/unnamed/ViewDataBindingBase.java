package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.Button;

/**
 * Binding of the explore detail screen: its action button and the bound view model. Subclasses
 * implement setViewModel.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final Button button;
    @Bindable
    public ViewModel2 viewModel;

    public ViewDataBindingBase(DataBindingComponent bindingComponent, View root, Button button) {
        // One observed local field: the view model's state.
        super((Object) bindingComponent, root, 1);
        this.button = button;
    }

    public abstract void setViewModel(ViewModel2 viewModel);
}

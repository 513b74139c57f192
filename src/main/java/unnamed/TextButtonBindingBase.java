package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.Button;

/**
 * Binding of an explore detail link button section: the button and the section it shows.
 * Subclasses implement setItem.
 */
public abstract class TextButtonBindingBase extends ViewDataBinding {
    public final Button button;
    @Bindable
    public ViewModelState.LinkButton mItem;

    public TextButtonBindingBase(DataBindingComponent bindingComponent, View root, Button button) {
        super((Object) bindingComponent, root, 0);
        this.button = button;
    }

    public abstract void setItem(ViewModelState.LinkButton item);
}

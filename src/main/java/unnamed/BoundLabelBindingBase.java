package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the account switcher's line limit row (user_account_switcher_max_lines_item): a
 * label showing the item's text, enabled as the item is. It observes the item's text.
 */
public abstract class BoundLabelBindingBase extends ViewDataBinding {
    public final TextView label;

    @Bindable
    public EditableItem viewModel;

    public BoundLabelBindingBase(DataBindingComponent bindingComponent, View root, TextView label) {
        super((Object) bindingComponent, root, 1);
        this.label = label;
    }

    public abstract void setViewModel(EditableItem viewModel);
}

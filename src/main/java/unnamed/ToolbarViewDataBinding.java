/*
 * Serves as the base of a data binding over a layout that contains a Toolbar, holding that view
 * and a bindable view model variable.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarViewDataBinding extends ViewDataBinding {
    @Bindable
    public ToolbarViewModel mViewModel;
    public final Toolbar toolbar;

    public ToolbarViewDataBinding(DataBindingComponent component, View view, Toolbar toolbar) {
        // The 1 passed up is the base class's count of locally observed fields.
        super((Object) component, view, 1);
        this.toolbar = toolbar;
    }
}

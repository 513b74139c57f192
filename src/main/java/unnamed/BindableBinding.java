/*
 * Abstract data-binding base for a view that keeps a FrameLayout container; it exposes a bindable
 * WidgetViewModel field, and subclasses implement setViewModel to assign it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BindableBinding extends ViewDataBinding {
    @Bindable
    public WidgetViewModel viewModel;
    public final FrameLayout container;

    public BindableBinding(DataBindingComponent t, View view, FrameLayout frameLayout) {
        super((Object) t, view, 0);
        this.container = frameLayout;
    }

    public abstract void setViewModel(WidgetViewModel z);
}

/*
 * Abstract data binding for an eSIM install list item, exposing the layout's request FrameLayout
 * and a bindable view model that subclasses set through setItem.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDataBinding extends ViewDataBinding
{
    @Bindable
    public EsimInstallViewModel item;
    public final FrameLayout requestContainer;
    
    public ItemDataBinding(final DataBindingComponent dataBindingComponent, final View view, final FrameLayout requestContainer) {
        // The 1 tells ViewDataBinding how many observable local fields this binding tracks.
        super((Object)dataBindingComponent, view, 1);
        this.requestContainer = requestContainer;
    }
    
    public abstract void setItem(final EsimInstallViewModel p0);
}

/*
 * Data-binding base for a row that shows a label TextView and holds a bindable SubscriptionStatus
 * item; subclasses implement setItem.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    public final TextView label;

    @Bindable
    public ViewModelState.SubscriptionStatus item;

    public ItemBindingBase(DataBindingComponent component, View view, TextView textView) {
        // Zero is the local field count passed to ViewDataBinding.
        super((Object) component, view, 0);
        this.label = textView;
    }

    public abstract void setItem(ViewModelState.SubscriptionStatus item);
}

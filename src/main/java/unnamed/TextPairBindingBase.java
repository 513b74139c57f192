package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one item of an explore detail highlighted info section: its title and value views
 * and the item they show. Subclasses implement setItem.
 */
public abstract class TextPairBindingBase extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    @Bindable
    public ViewModelState.HighlightedInfo.Item viewState;

    public TextPairBindingBase(DataBindingComponent bindingComponent, View root, TextView firstTextView, TextView secondTextView) {
        super((Object) bindingComponent, root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setItem(ViewModelState.HighlightedInfo.Item item);
}

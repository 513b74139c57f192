/*
 * Abstract data-binding base for a layout holding one title TextView, with a bindable model field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewDataBinding extends ViewDataBinding {
    @Bindable
    public ViewModelState.Model model;
    public final TextView titleView;

    public TextViewDataBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        // The trailing 0 is ViewDataBinding's count of observable local fields.
        super((Object) dataBindingComponent, view, 0);
        this.titleView = textView;
    }
}

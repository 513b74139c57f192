/*
 * Data binding base that holds title and subtitle TextViews plus a bindable model field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    @Bindable
    public ViewModelState.Holder.Model model;
    public final TextView titleView;
    public final TextView subtitleView;

    public TextViewBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        // The 0 is passed as the count of observed local fields.
        super((Object) dataBindingComponent, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}

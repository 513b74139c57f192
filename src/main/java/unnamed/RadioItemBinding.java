/*
 * Data-binding base for a radio list row. It holds the row's image, radio button and two text
 * views plus a bindable item, and concrete subclasses implement setItem. The constructor passes 0
 * to ViewDataBinding as the local field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView imageView;
    public final View itemView;
    @Bindable
    public RadioItemModel item;
    public final AppCompatRadioButton radioButton;
    public final TextView subtitleText;
    public final TextView titleText;

    public RadioItemBinding(DataBindingComponent dataBindingComponent, View view, View view2, ImageView imageView2, AppCompatRadioButton appCompatRadioButton, TextView textView, TextView textView2) {
        super((Object) dataBindingComponent, view, 0);
        // itemView stores view2, while view goes to ViewDataBinding as the root.
        this.itemView = view2;
        this.imageView = imageView2;
        this.radioButton = appCompatRadioButton;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setItem(RadioItemModel model);
}

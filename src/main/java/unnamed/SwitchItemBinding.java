/*
 * Data-binding base for a layout with title, subtitle and description texts and a material switch.
 * It keeps these views as final fields and the bound model in mModel, leaving setModel to a
 * concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchItemBinding extends ViewDataBinding {
    @Bindable
    public PlaceholderState2 mModel;
    public final TextView title;
    public final TextView subtitle;
    public final SwitchMaterial toggle;
    public final TextView description;

    public SwitchItemBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, SwitchMaterial switchMaterial, TextView textView3) {
        // The third argument is ViewDataBinding's local field count, here 2.
        super((Object) dataBindingComponent, view, 2);
        this.title = textView;
        this.subtitle = textView2;
        this.toggle = switchMaterial;
        this.description = textView3;
    }

    public abstract void setModel(PlaceholderState2 placeholderState2);
}

/*
 * Abstract base for a generated data binding whose layout holds one check box. It exposes that
 * view and a bindable view-model field for subclasses to bind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final AppCompatCheckBox checkBox;
    @Bindable
    public PrizeViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CheckBoxBinding(DataBindingComponent component, View view, AppCompatCheckBox checkBox) {
        // The 1 is the number of observable local fields this binding can track.
        super((Object) component, view, 1);
        this.checkBox = checkBox;
    }
}

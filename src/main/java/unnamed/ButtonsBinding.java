/*
 * Data-binding holder for a layout whose root is a ConstraintLayout holding three buttons, which
 * are exposed as final fields. The bindable viewModel field is filled through setViewModel, which
 * subclasses must implement.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.Button;

public abstract class ButtonsBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    @Bindable
    public CtaViewModel viewModel;

    public abstract void setViewModel(CtaViewModel ctaViewModel);


    public ButtonsBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, Button button, Button button3, Button button4) {
        // The 1 is the number of observable local fields the ViewDataBinding base tracks for this
        // binding.
        super((Object) dataBindingComponent, view, 1);
        this.root = constraintLayout;
        this.primaryButton = button;
        this.secondaryButton = button3;
        this.tertiaryButton = button4;
    }
    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;
}

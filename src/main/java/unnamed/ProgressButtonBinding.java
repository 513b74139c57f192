/*
 * Data-binding base for a layout with a title, a subtitle and a ProgressButton used as the submit
 * button, tied to an EsimInstallViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.ProgressButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    public final ProgressButton submitButton;

    public final TextView subtitleView;

    public final TextView titleView;

    @Bindable
    public EsimInstallViewModel viewModel;

    public ProgressButtonBinding(DataBindingComponent component, View view,
                                 TextView titleView, ProgressButton submitButton,
                                 TextView subtitleView) {
        // The final argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here one.
        super((Object) component, view, 1);
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.subtitleView = subtitleView;
    }
}

package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the login progress screen: its loading layout (header and rotating message) bound to
 * the progress view model.
 */
public abstract class ProgressScreenBinding extends ViewDataBinding {
    public final ProgressBarBinding loadingLayout;
    public OpenIdConnectProgressViewModel model;

    public ProgressScreenBinding(DataBindingComponent bindingComponent, View root, ProgressBarBinding loadingLayout) {
        super((Object) bindingComponent, root, 1);
        this.loadingLayout = loadingLayout;
    }

    public abstract void setModel(OpenIdConnectProgressViewModel model);
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the login loader layout (activity_login_loader): its root layout, which shows a
 * progress indicator while the login calls run.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final ViewGroup loaderLayout;

    public BindingBase(DataBindingComponent bindingComponent, View root, ViewGroup loaderLayout) {
        super((Object) bindingComponent, root, 0);
        this.loaderLayout = loaderLayout;
    }
}

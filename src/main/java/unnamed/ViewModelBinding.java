/*
 * Base data binding that exposes a bindable SubscriptionFlowPresenter and the scene container
 * frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {
    @Bindable
    public SubscriptionFlowPresenter viewModel;
    public final FrameLayout sceneContainer;

    public abstract void setViewModel(SubscriptionFlowPresenter subscription);

    public ViewModelBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        // The 1 tells ViewDataBinding to reserve one observed local field.
        super((Object) dataBindingComponent, view, 1);
        this.sceneContainer = frameLayout;
    }
}

/*
 * An abstract data-binding base for a layout that has a progress bar. It keeps the bound
 * ProgressoBar view and a bindable SubscriptionFlowPresenter view state, which subclasses set
 * through setViewState.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.ui.common.component.feedback.ProgressoBar;

public abstract class ProgressBindingBase extends ViewDataBinding {
    public final ProgressoBar progressBar;

    @Bindable
    public SubscriptionFlowPresenter viewState;

    public ProgressBindingBase(DataBindingComponent dataBindingComponent, View view, ProgressoBar progressoBar) {
        // The third argument is ViewDataBinding's local field count, here one observed field.
        super((Object) dataBindingComponent, view, 1);

        this.progressBar = progressoBar;
    }

    public abstract void setViewState(SubscriptionFlowPresenter paramSubscriptionFlowPresenter);
}

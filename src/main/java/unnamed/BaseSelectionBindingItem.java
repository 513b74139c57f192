/*
 * Turns one data-binding layout into two bindings: the whole item, and a nested action view found
 * by id and wrapped by a caller-supplied factory. inflateBinding creates both and keeps the action
 * binding in a field. bindViewModels then pushes the view models into them. inflateBinding must
 * run before bindViewModels on the same item, or the read of actionBinding throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.SelectionExperienceSubscriptionFlowViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSelectionBindingItem<Binding extends ViewDataBinding, ActionBinding extends ViewDataBinding> extends BaseBindingItem<PrizeViewModel, SelectionExperienceSubscriptionFlowViewModel, Binding> {
    public final int actionViewId;
    /**
     * Stays null until inflateBinding runs, and is replaced on every later inflation.
     */
    public ActionBinding actionBinding;
    public final Function1<View, ActionBinding> actionBindingFactory;
    public final int layoutResId;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * actionViewId must name a view inside the layout given by layoutResId; the factory receives
     * that view and returns the binding for it.
     */
    public BaseSelectionBindingItem(int layoutResId, int actionViewId, Function1<? super View, ? extends ActionBinding> actionBindingFactory) {
        this.layoutResId = layoutResId;
        this.actionViewId = actionViewId;
        this.actionBindingFactory = (Function1<View, ActionBinding>) (Function1) actionBindingFactory;
    }

    @Override
    public final Binding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        ActionBinding newActionBinding;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToParent false, parent only supplies layout params and the caller must add
        // the root view itself.
        Binding binding = (Binding) DataBindingUtil.inflate(inflater, this.layoutResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        View actionView = binding.getRoot().findViewById(this.actionViewId);
        // A layout without a view carrying actionViewId fails here, before the factory is called.
        Intrinsics.checkNotNull(actionView);
        newActionBinding = this.actionBindingFactory.invoke(actionView);
        Intrinsics.checkNotNullParameter(newActionBinding, "<set-?>");
        this.actionBinding = newActionBinding;
        return binding;
    }

    @Override
    public final void bindViewModels() {
        // The main binding receives both view models under their binding variables.
        this.binding.setVariable(BR.parentViewModel, this.parentViewModel);
        this.binding.setVariable(BR.viewModel, this.viewModel);
        ActionBinding actionbinding = this.actionBinding;
        if (actionbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionBinding");
            throw null;
        }
        // The action binding gets only the item view model, not the parent one.
        actionbinding.setVariable(BR.viewModel, this.viewModel);
    }
}

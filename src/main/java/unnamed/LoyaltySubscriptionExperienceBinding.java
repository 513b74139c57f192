/*
 * Data binding for a layout whose root FrameLayout includes a personal-data step binding. A
 * dirty-flag mask is guarded by the binding's own lock: setViewModel ORs in 1, and invalidateAll
 * sets the mask to 2. executeBindings clears the mask and forwards the view model to the included
 * binding when either value was set, then always executes that binding. Lifecycle owner, pending
 * state and invalidation are passed on to the included binding as well.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class LoyaltySubscriptionExperienceBinding extends BindableBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Starts with every bit set, although the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public final AccountFormBinding personalDataStep;

    @Override
    public void setViewModel(ExperienceFlowViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Property id 4 is the view model, the same id that setVariable accepts.
        super.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // marks a new pass instead of being lost.
            flags = dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ExperienceFlowViewModel viewModel = this.viewModel;
        // Mask 3 covers both values: 1 & 3 and 2 & 3 are nonzero, so the view model is pushed
        // after either setViewModel or invalidateAll.
        if ((flags & 3L) != 0L) {
            personalDataStep.setViewModel(viewModel);
        }

        // Runs regardless of the flags, so the included binding can apply its own pending changes.
        ViewDataBinding.executeBindingsOn(this.personalDataStep);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (personalDataStep.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending view-model bit is replaced by the invalidate
            // value; both lead to the same forward.
            this.dirtyFlags = 2L;
        }

        personalDataStep.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        personalDataStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (4 == variableId) {
            this.setViewModel((ExperienceFlowViewModel)value);
            return true;
        } else {
            return false;
        }
    }

    public LoyaltySubscriptionExperienceBinding(View view, DataBindingComponent component) {
        // Maps two bindings from the view: index 0 is the root FrameLayout and index 1 is the
        // included step declared in includedLayouts.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, null));
    }

    private LoyaltySubscriptionExperienceBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.personalDataStep = (AccountFormBinding)bindings[1];
        super.setContainedBinding(personalDataStep);
        super.setRootTag(view);
        // This is the last step, so the first executeBindings runs only after every field is set.
        this.invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[]{"loyalty_subscription_flow_experience_personal_data_step"}, new int[]{1}, new int[]{LoyaltyLayouts.loyalty_subscription_flow_experience_personal_data_step});
    }

}

/*
 * Data binding for the main activity layout, which includes an action-bar layout and holds no
 * variables of its own. A dirty-flag word under this object's lock records what must be rebound,
 * and each bind, pending check, invalidate and lifecycle call is forwarded to the included action
 * bar binding so both stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.ui.common.component.bottombar.BottomNavigationBarCompose;

public final class MainActivityBinding extends MainActivityBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Seven view slots in all; slot 1 hosts the include of action_bar_material_main, whose
        // binding is placed at slot 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[] {"action_bar_material_main"}, new int[] {3}, new int[] {R.layout.action_bar_material_main});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids but no binding expressions, mapped to their slot numbers (2, 4, 5, 6) so
        // the base class can locate them when it builds the binding.
        sparseIntArray.put(R.id.splash_screen_layout, 2);
        sViewsWithIds.put(R.id.main_screen_container, 4);
        sViewsWithIds.put(R.id.fragment_container_main_activity, 5);
        sViewsWithIds.put(R.id.bottom_navigation_bar, 6);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root, ActionBarMaterialMainBinding actionBar, BottomNavigationBarCompose bottomNavigationBar, RelativeLayout mainScreenContainer) {
        super(bindingComponent, root, actionBar, bottomNavigationBar, mainScreenContainer);
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the action bar is bound, so a change reported
        // during the bind sets a new flag rather than being wiped.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has dirty bits or the included action bar still needs a
            // rebind.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, separate from bit 1, which marks a change in the action
            // bar binding.
            this.mDirtyFlags = 2L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int localFieldId) {
        // Field 0 is the only observed field, the included action bar; changes to any other field
        // are not handled.
        switch (i) {
            case 0:
                return onChangeToolbar((ActionBarMaterialMainBinding) obj, localFieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ActionBarMaterialMainBinding Toolbar, int i) {
        // Only property id 0 of the action bar counts as a change; it sets dirty bit 1 and returns
        // true so the base class schedules a rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same lifecycle owner so its live-data bindings follow the
        // activity's lifecycle.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

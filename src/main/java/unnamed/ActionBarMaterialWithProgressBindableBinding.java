package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elrefen.ui.common.component.feedback.ProgressoBar;

/**
 * Binding of the action bar with a progress bar (action_bar_material_with_progress_bindable): the
 * app bar, its toolbar and the progress bar under it. It has no variables, so binding only clears
 * the pending state.
 */
public final class ActionBarMaterialWithProgressBindableBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final ProgressoBar progressBar;

    /**
     * Nonzero means a rebind is pending; reads and writes hold the lock on this.
     */
    public long mDirtyFlags;

    public ActionBarMaterialWithProgressBindableBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar,
            ProgressoBar progressBar, AppBarLayout appBarLayout) {
        super((Object) bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables: every id is accepted and ignored.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

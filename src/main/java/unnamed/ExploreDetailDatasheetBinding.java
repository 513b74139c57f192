/*
 * Binding with no variables and no observed fields. setVariable rejects every id, and
 * executeBindings only clears the dirty flags. The constructor tags the roots and asks for a first
 * rebind through invalidateAll.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the explore detail's datasheet section: a root its rows are added to, with no bound
 * variables.
 */
public final class ExploreDetailDatasheetBinding extends ViewDataBinding {
    public long mDirtyFlags;

    public ExploreDetailDatasheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        super((Object) bindingComponent, roots[0], 0);
        this.mDirtyFlags = -1L;
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings; executeBindings sets it
            // back to zero.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

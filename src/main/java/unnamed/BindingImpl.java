/*
 * Data binding for a layout with no bound expressions. executeBindings only clears the dirty flags
 * and writes nothing to any view. invalidateAll marks the binding dirty and asks for a rebind, and
 * hasPendingBindings reports true until the next executeBindings runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;


public final class BindingImpl extends BindingBase {
    public long dirtyFlags;

    public BindingImpl(DataBindingComponent dataBindingComponent, View view, ViewGroup viewGroup) {
        super(dataBindingComponent, view, viewGroup);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 4 returns false, which tells the caller this binding does not use that
        // variable.
        if (4 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a value of another type, and null passes. The
        // cast value is then dropped, so it never reaches a view.
        LoginLoaderViewModel viewModel = (LoginLoaderViewModel) variable;
        return true;
    }
}

/*
 * A data binding with no variables and no observed fields; its dirty flag only records whether a
 * rebind is pending. invalidateAll sets the flag to 1 and requests a rebind, and executeBindings
 * clears it without touching any view. setVariable accepts every id, and onFieldChange ignores
 * every change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

public final class DirtyFlagBinding extends BindingBase {
    public long dirtyFlags;

    public DirtyFlagBinding(DataBindingComponent dataBindingComponent, View view, ViewGroup viewGroup) {
        super(dataBindingComponent, view, viewGroup);
    }

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags locks on this instance, so the flag is never seen
        // half-updated.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}

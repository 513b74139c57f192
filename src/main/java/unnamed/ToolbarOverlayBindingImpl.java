package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the toolbar laid over a screen's content (toolbar_overlay): the toolbar is the
 * layout's root. It has no variables, so binding only clears the pending state.
 */
public final class ToolbarOverlayBindingImpl extends ViewDataBinding {
    public final Toolbar toolbar;
    public long dirtyFlags;

    public ToolbarOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super((Object) bindingComponent, root, 0);
        this.toolbar = toolbar;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

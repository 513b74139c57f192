/*
 * Keeps the loading bar in step with the bound ObservableState: setState or setVariable stores the
 * state and marks the binding dirty, executeBindings clears the flag, listens to the state's
 * loading field and sets the bar's visibility, and a later change of that field marks the binding
 * dirty again through onFieldChange.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the toolbar and loading bar above a web content screen: the bar shows while the bound
 * state is loading.
 */
public class ErrorLayoutBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final View progress;
    public ObservableState state;
    private boolean dirty = true;

    public ErrorLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // One local observable slot, index 0, which holds the state's loading field.
        super((Object) bindingComponent, root, 1);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.progress = root.findViewById(R.id.error_layout_progress);
    }

    public void setState(ObservableState state) {
        this.state = state;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any ObservableState is taken, whatever the variableId; other values are refused.
        if (value instanceof ObservableState) {
            setState((ObservableState) value);
            return true;
        }
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ObservableState current = state;
        // With no state, nothing is registered and the bar keeps its current visibility.
        if (current == null) {
            return;
        }
        updateRegistration(0, current.loading);
        progress.setVisibility(current.loading.get() ? View.VISIBLE : View.GONE);
    }
}

package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the greetings' debug layout as the app's binder mapper builds it from the layout's
 * root. Its one variable is the view model, which nothing in the layout reads yet.
 */
public final class LoginOpenIdProgressGreetingsDebugBinding extends GreetingsDebugBinding {
    private long dirtyFlags;

    public LoginOpenIdProgressGreetingsDebugBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, root.findViewById(R.id.login_open_id_progress_greetings_debug_text));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ProgressGreetingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 4 is the view model; any other id is unknown here.
        if (4 != variableId) {
            return false;
        }
        setViewModel((ProgressGreetingsViewModel) variable);
        return true;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an account row of the account switcher (user_account_switcher_account_item) as the
 * app's binder mapper builds it from the layout's root: the row's title and subtitle. It has no
 * variables, so binding only clears the pending state.
 */
public final class UserAccountSwitcherAccountItemBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    private long dirtyFlags;

    public UserAccountSwitcherAccountItemBinding(View root, DataBindingComponent bindingComponent) {
        super((Object) bindingComponent, root, 0);
        this.title = root.findViewById(R.id.account_item_title);
        this.subtitle = root.findViewById(R.id.account_item_subtitle);
        setRootTag(root);
        invalidateAll();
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
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

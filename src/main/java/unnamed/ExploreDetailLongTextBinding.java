/*
 * setItem stores the item, raises bit 1, notifies the item property and asks for a rebind.
 * executeBindings then takes the flags and clears them under the lock, and writes the text when
 * either bit is set. invalidateAll replaces the flags with bit 2 and asks for a rebind as well.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a long text section of the explore detail into its single TextView; bit 1 marks a changed
 * item and bit 2 a full invalidation.
 */
public final class ExploreDetailLongTextBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final TextView longText;
    @Bindable
    public ViewModelState.LongText mItem;

    public ExploreDetailLongTextBinding(DataBindingComponent bindingComponent, View root, TextView longText) {
        super((Object) bindingComponent, root, 0);
        this.longText = longText;
    }

    public final void setItem(ViewModelState.LongText item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 4 is the variable id for item, as in the other explore detail bindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock as setItem means a change that arrives
            // during the bind raises a fresh bit and is bound on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewModelState.LongText item = this.mItem;
        // 3 is bit 1 together with bit 2; after invalidateAll the flags are 2, 2 & 3 is 2, so the
        // text is rebound.
        if ((dirtyFlags & 3) != 0) {
            // A null item sets the text to null.
            TextViewBindingAdapter.setText(this.longText, item != null ? item.text : null);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id is not a variable of this layout.
        if (4 == variableId) {
            setItem((ViewModelState.LongText) variable);
            return true;
        }
        return false;
    }
}

/*
 * Data binding for a single Button that shows a LinkButton item's text and runs its click action.
 * mDirtyFlags tracks pending work: bit 0 marks a new item and bit 1 marks a full invalidation.
 * setItem and invalidateAll set bits and request a rebind. executeBindings takes and clears the
 * flags under the same lock before it touches the view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordalin.mistica.button.Button;

public final class TextButtonBinding extends TextButtonBindingBase implements ViewClickDelegate.ClickHandler {
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public final ViewClickDelegate mCallback1;

    public TextButtonBinding(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, (Button) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.button.setTag(null);
        setRootTag(view);
        // The click delegate is created before invalidateAll, so mCallback1 is set before any pass
        // of executeBindings can attach it.
        this.mCallback1 = new ViewClickDelegate(this);
        invalidateAll();
    }

    @Override
    public final void onClicked(int i) {
        // mItem is read at click time, so a null item or a null clickAction makes the click do
        // nothing.
        ViewModelState.LinkButton item = this.mItem;
        if (item != null) {
            ActivityAction activityAction = item.clickAction;
            if (activityAction != null) {
                activityAction.execute();
            }
        }
    }

    @Override
    public final void setItem(ViewModelState.LinkButton item) {
        this.mItem = item;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a concurrent pass cannot lose it.
            this.mDirtyFlags |= 1;
        }
        // 4 is the same variable id that setVariable accepts for the item.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewModelState.LinkButton item = this.mItem;
        // Mask 3 rebinds the text after either a new item or a full invalidation. For example,
        // flags 2 from invalidateAll set both the listener and the text, while flags 1 from
        // setItem set only the text.
        long itemChanged = dirtyFlags & 3;
        // When a change is pending and the item is null, str stays null and the button text is
        // cleared.
        String str = itemChanged != 0 && item != null ? item.text : null;
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.mCallback1);
        }
        if (itemChanged != 0) {
            TextViewBindingAdapter.setText(this.button, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field changes never mark bindings dirty here.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id other than 4 is refused and no state changes.
        if (4 != i) {
            return false;
        }
        setItem((ViewModelState.LinkButton) obj);
        return true;
    }
}

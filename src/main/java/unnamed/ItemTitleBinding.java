/*
 * Data-binding class that shows the text of a subscription status in a TextView. setItem and
 * invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings takes
 * and clears those bits in one step, then writes the item's text, or null when there is no item,
 * to the label. setVariable accepts only variable id 4.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemTitleBinding extends ItemBindingBase {
    /**
     * Bit 1 means the item changed and bit 2 means everything must be rebound; mask 3 in
     * executeBindings covers both.
     */
    public long dirtyFlags;

    @Override
    public final void setItem(ViewModelState.SubscriptionStatus item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared in the same lock as the read, so a concurrent setItem is not
            // lost: its bit falls into this snapshot or into the next one.
            this.dirtyFlags = 0;
        }

        ViewModelState.SubscriptionStatus item = this.item;

        boolean hasChanges = (dirtyFlags & 3) != 0;
        String title = null;
        // With a null item the title stays null, so the label is cleared instead of keeping stale
        // text.
        if(hasChanges && item != null) {
            title = item.text;
        }

        if((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if(4 == variableId) {
            this.setItem((ViewModelState.SubscriptionStatus)value);
            return true;
        }
        return false;
    }

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }
}

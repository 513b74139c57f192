/*
 * DiffUtil callback that compares an old item list with a new observable list by position.
 */
package unnamed;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final List<ListItem> newItems;
    public final ItemList<ListItem> oldItems;

    public ListDiffCallback(ItemList oldItems, ObservableList newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Always true, so items matched by areItemsTheSame are never reported as changed; only
        // insertions, removals and moves come out of the diff.
        return true;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items match when they are null-safely equal by equals, not only when they are the same
        // instance.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.newItems.get(newItemPosition), this.oldItems.get(oldItemPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }
}

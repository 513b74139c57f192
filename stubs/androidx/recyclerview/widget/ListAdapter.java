// Stand-in for androidx.recyclerview ListAdapter (not served here): holds the submitted list and
// tells the RecyclerView what changed, by the item callback.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> diffCallback;
    private List<T> currentList = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        submitList(list, null);
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        final List<T> oldList = currentList;
        final List<T> newList = list == null ? Collections.<T>emptyList() : new ArrayList<>(list);
        // The diff is computed and dispatched on the calling thread before submitList returns; the
        // library computes it on a background thread and commits the list afterwards.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return oldList.size(); }

            @Override public int getNewListSize() { return newList.size(); }

            @Override public boolean areItemsTheSame(int o, int n) { return diffCallback.areItemsTheSame(oldList.get(o), newList.get(n)); }

            @Override public boolean areContentsTheSame(int o, int n) { return diffCallback.areContentsTheSame(oldList.get(o), newList.get(n)); }
        });
        currentList = Collections.unmodifiableList(newList);
        result.dispatchUpdatesTo(this);
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public List<T> getCurrentList() {
        return currentList;
    }

    protected T getItem(int position) {
        return currentList.get(position);
    }

    @Override
    public int getItemCount() {
        return currentList.size();
    }
}

/*
 * A RecyclerView holder that caches child views by id, so repeated lookups skip findViewById.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceViewHolder extends RecyclerView.ViewHolder {
    /**
     * The initial capacity is 4, but the constructor stores five ids; SparseArray grows as needed.
     */
    public final SparseArray<View> viewCache = new SparseArray<>(4);

    public boolean checked;
    public boolean pressed;

    /**
     * Create a ViewHolder to represent an item in a RecyclerView
     */
    public PreferenceViewHolder(View view) {
        super(view);

        // Ids missing from the layout are stored as null.
        viewCache.put(android.R.id.title, view.findViewById(android.R.id.title));
        viewCache.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        viewCache.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        viewCache.put(R.id.icon_frame, view.findViewById(R.id.icon_frame));
        viewCache.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
    }

    public final View findViewByIdCached(int id) {
        // A stored null reads the same as an absent key, so such ids are searched again on every
        // call.
        View cached = viewCache.get(id);
        if (cached != null) {
            return cached;
        }
        View v = itemView.findViewById(id);
        // Only views that are found get cached.
        if (v != null) {
            viewCache.put(id, v);
        }
        return v;
    }
}

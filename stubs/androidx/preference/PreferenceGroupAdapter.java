// Stand-in for androidx.preference PreferenceGroupAdapter (not served here): one row per visible
// preference of the tree, in order.
package androidx.preference;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroupAdapter extends RecyclerView.Adapter<PreferenceViewHolder> {
    private final PreferenceGroup root;
    private final List<Preference> visible = new ArrayList<>();

    PreferenceGroupAdapter(PreferenceGroup root) {
        this.root = root;
        collect(root);
    }

    private void collect(PreferenceGroup group) {
        if (group == null) return;
        for (Preference child : group.children) {
            if (!child.isVisible()) continue;
            visible.add(child);
            if (child instanceof PreferenceGroup) collect((PreferenceGroup) child);
        }
    }

    void rebuild() {
        visible.clear();
        collect(root);
        notifyDataSetChanged();
    }

    public Preference getItem(int position) {
        return visible.get(position);
    }

    @Override
    public int getItemCount() {
        return visible.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a row is never reused at another position; the
        // library shares one type per layout.
        return position;
    }

    @Override
    public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreferenceViewHolder(visible.get(viewType).createView(parent));
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder, int position) {
        visible.get(position).onBindViewHolder(holder);
    }
}

// Stand-in for androidx.preference PreferenceViewHolder (not served here).
package androidx.preference;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    PreferenceViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        // Searches itemView on every call, whereas the library caches each view it finds by id.
        return itemView.findViewById(id);
    }
}

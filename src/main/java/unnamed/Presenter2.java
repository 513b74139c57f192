package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the opt-in/out SDK list. It keeps its own copy of the items; the owner replaces the
 * copy and dispatches the changes.
 */
public final class Presenter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items = new ArrayList<>();

    @Override
    public final RecyclerView.u k(ViewGroup parent, int viewType) {
        return new ItemHolder(new TextView(parent.getContext()));
    }

    @Override
    public final void j(RecyclerView.u holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    static final class ItemHolder extends RecyclerView.u {
        ItemHolder(TextView view) {
            super(view);
        }
    }
}

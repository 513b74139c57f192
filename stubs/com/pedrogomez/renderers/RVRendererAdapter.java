// Stand-in for the Renderers library's RecyclerView adapter (com.pedrogomez.renderers.RVRendererAdapter),
// which is not served. It works on the app's own copies of the library's builder and renderer,
// unnamed.RendererBuilder and unnamed.ViewBinder: each item gets a copy of the prototype renderer
// the builder gives for its class, which creates the row's view; binding sets the renderer's data
// and its recycle() draws it. The items are the field s, as the callers name it. With multiple
// selection on (r.m(true)), a tap on a row first turns its selection on or off; r.f() gives the
// selected items by position.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.ItemViewHolder;
import unnamed.RendererBuilder;
import unnamed.ViewBinder;

public class RVRendererAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    public enum SelectionMode {
        NONE, MULTI
    }

    /** The selected items, by position. */
    public static class Selection<T> {
        private final TreeMap<Integer, T> selected = new TreeMap<>();
        private boolean multiple;

        public void m(boolean multiple) {
            this.multiple = multiple;
        }

        public Map<Integer, T> f() {
            return selected;
        }

        void toggle(int position, T item) {
            if (selected.remove(position) == null) selected.put(position, item);
        }
    }

    public final Selection<T> r = new Selection<>();

    public final List<T> s;
    private final RendererBuilder<T> rendererBuilder;

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder, List<T> items, SelectionMode selectionMode) {
        this.rendererBuilder = rendererBuilder;
        this.s = items;
    }

    @Override
    public int getItemCount() {
        return s.size();
    }

    /** The index of the item's prototype among the builder's renderers. */
    @Override
    public int getItemViewType(int position) {
        Class<?> rendererClass = rendererBuilder.getRendererClass(s.get(position));
        for (int i = 0; i < rendererBuilder.renderers.size(); i++) {
            if (rendererBuilder.renderers.get(i).getClass() == rendererClass) {
                return i;
            }
        }
        throw new IllegalStateException("No renderer for " + s.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinder<?> renderer = ((ViewBinder<?>) rendererBuilder.renderers.get(viewType)).copy();
        renderer.view = renderer.createView(LayoutInflater.from(parent.getContext()), parent);
        return new ItemViewHolder(renderer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ViewBinder<T> renderer = (ViewBinder<T>) holder.itemModel;
        renderer.data = s.get(position);
        renderer.recycle();
        holder.itemView.setActivated(r.f().containsKey(position));
        if (r.multiple) {
            holder.itemView.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int at = position;
                    r.toggle(at, s.get(at));
                    view.setActivated(r.f().containsKey(at));
                }
                return false;
            });
        }
    }
}

// Stand-in for androidx.databinding:databinding-runtime ObservableArrayList (not served here).
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This stub does not override removeRange, so clearing a subList changes the list without
 * notifying callbacks, unlike the library.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        // The library ignores a callback that is already registered; this stub adds it again, so
        // it is notified once per add.
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @SuppressWarnings("unchecked")
    private void inserted(int start, int count) {
        for (OnListChangedCallback c : new ArrayList<>(callbacks)) c.onItemRangeInserted(this, start, count);
    }

    @SuppressWarnings("unchecked")
    private void removed(int start, int count) {
        for (OnListChangedCallback c : new ArrayList<>(callbacks)) c.onItemRangeRemoved(this, start, count);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        inserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        inserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean changed = super.addAll(items);
        if (changed) inserted(start, size() - start);
        return changed;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> items) {
        boolean changed = super.addAll(index, items);
        if (changed) inserted(index, items.size());
        return changed;
    }

    @Override
    public void clear() {
        int size = size();
        super.clear();
        if (size != 0) removed(0, size);
    }

    @Override
    public T remove(int index) {
        T value = super.remove(index);
        removed(index, 1);
        return value;
    }

    @Override
    public boolean remove(Object o) {
        int index = indexOf(o);
        if (index < 0) return false;
        remove(index);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T set(int index, T item) {
        T old = super.set(index, item);
        for (OnListChangedCallback c : new ArrayList<>(callbacks)) c.onItemRangeChanged(this, index, 1);
        return old;
    }
}

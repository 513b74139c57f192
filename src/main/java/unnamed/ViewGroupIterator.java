package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/**
 * An [Iterator] that will iterate over all children of this [ViewGroup]
 *
 * @see android.view.ViewGroup#getChildAt
 */
public final class ViewGroupIterator implements Iterator, KMappedMarker {
    /**
     * The index of the next child in [parent]
     */
    public int index;

    /**
     * The [ViewGroup] being iterated
     */
    public final ViewGroup parent;

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.parent = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        // The child count is read on every call, so children added or removed during iteration
        // change where it stops.
        return this.index < this.parent.getChildCount();
    }

    @Override
    public final Object next() {
        ViewGroup viewGroup = this.parent;
        int index = this.index;
        this.index = index + 1;
        View child = viewGroup.getChildAt(index);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public final void remove() {
        ViewGroup viewGroup = this.parent;
        // The index steps back first, so the child just returned is removed. The child that shifts
        // into its slot is then the one returned by the next call to next().
        int index = this.index - 1;
        this.index = index;
        viewGroup.removeViewAt(index);
    }
}

/*
 * Fail-fast iterator over the groups of a GroupTable from a start index up to an end index. Each
 * step advances by the current group's size, so groups nested inside it are not visited
 * separately. The table version is captured at construction and checked on every next(). remove()
 * is not supported.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator<Object>, KMappedMarker {
    public final GroupTable source;
    public final int endIndex;
    public int currentIndex;
    public final int expectedModCount;

    public ReadOnlyIterator(GroupTable group, int position, int end) {
        this.source = group;
        this.endIndex = end;
        this.currentIndex = position;
        this.expectedModCount = group.version;
        // Refuses to start while a writer is active on the table.
        if (group.writerActive) {
            SortedArrayUtils.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.currentIndex < this.endIndex;
    }

    @Override
    public final Object next() {
        GroupTable group = this.source;
        int currentModCount = group.version;
        int expectedModCount = this.expectedModCount;
        // Any change to the table's version since construction stops iteration here.
        if (currentModCount != expectedModCount) {
            SortedArrayUtils.throwConcurrentModification();
        }
        int position = this.currentIndex;
        // Skips the whole group. For example, if groupSize gives 4 for position 3, the next call
        // starts at 7, and hasNext() ends once the position reaches endIndex.
        this.currentIndex = SortedArrayUtils.groupSize(group.groups, position) + position;
        // The entry carries the version captured at construction.
        return new GroupEntry(group, position, expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

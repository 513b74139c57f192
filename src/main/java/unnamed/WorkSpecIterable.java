/*
 * Presents a WorkSpecCollection as an Iterable by returning that collection's own iterator, with
 * no copying of its own.
 */
package unnamed;

import java.util.Iterator;

public final class WorkSpecIterable implements Iterable<Object>, MappedMarker {
    public final WorkSpecCollection source;

    public WorkSpecIterable(WorkSpecCollection workSpecCollection) {
        this.source = workSpecCollection;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}

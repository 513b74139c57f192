/*
 * Exposes a list of op items as an AnnotationSet: emptiness, iteration and text come straight from
 * the list, while resolve and contains defer to AnnotationSet.Defaults with this set as the
 * source.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class OpList implements AnnotationSet {
    public final List<op> items;

    public OpList(List<? extends op> list) {
        // The given list is kept by reference, so later changes to it show through this set.
        this.items = (List<op>) list;
    }

    @Override
    public final op resolve(ua3 key) {
        return AnnotationSet.Defaults.resolve(this, key);
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public final Iterator<op> iterator() {
        return items.iterator();
    }

    @Override
    public final String toString() {
        return items.toString();
    }

    @Override
    public final boolean contains(ua3 fqName) {
        return AnnotationSet.Defaults.contains(this, fqName);
    }
}

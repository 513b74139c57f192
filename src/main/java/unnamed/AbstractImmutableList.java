/*
 * Supplies the shared behaviour of an immutable list on top of indexOf, listIterator(int),
 * removeAt, removeIf and builder. Membership tests go through indexOf and iteration through
 * listIterator from index 0. The "new..." methods hand back an ImmutableListApi instead of a void
 * mutation: newWithAll goes through a fresh builder, newWithout drops only the first match, and
 * newWithoutAll filters with a ContainsPredicate over the given collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList<E> extends AbstractImmutableCollection<E> implements ImmutableListApi<E> {
    @Override
    public ImmutableListApi<E> newWithAll(Collection<? extends E> collection) {
        ImmutableListBuilder immutableListBuilderBuilder = builder();
        immutableListBuilderBuilder.addAll(collection);
        return immutableListBuilderBuilder.build();
    }

    @Override
    public final boolean contains(Object obj) {
        // A result of -1 from indexOf means absent, so contains costs whatever indexOf costs and
        // matches elements the same way it does.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        // An empty argument returns true at once; otherwise each element is tested with contains
        // and the first miss ends the loop with false.
        if ((collection instanceof Collection) && collection.isEmpty()) {
            return true;
        }
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListApi<E> newWithout(E e) {
        int iIndexOf = indexOf(e);
        // Only the first occurrence goes: for [a, b, a] without a, indexOf gives 0 and removeAt(0)
        // is called, so the later a stays; when e is absent the same instance is returned.
        return iIndexOf != -1 ? removeAt(iIndexOf) : this;
    }

    @Override
    public final ImmutableListApi<E> newWithoutAll(Collection<? extends E> collection) {
        // Every element that collection.contains accepts is dropped, so the lookup cost per
        // element is that of the argument's contains.
        return removeIf(new ContainsPredicate(collection));
    }

    @Override
    public final List subList(int i, int i2) {
        // The sub-list is a ListViews.SubList over this list with bounds i and i2.
        return new ListViews.SubList<>(this, i, i2);
    }

    public AbstractImmutableList() {
        super(0);
    }
}

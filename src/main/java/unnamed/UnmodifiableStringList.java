/*
 * Read-only list view over a lazy string store: reads, size and byte strings go straight to the
 * delegate, so later changes to the store show through. Iterators come wrapped in the read-only
 * iterator classes, and AbstractList's default mutators plus addAll from a string source throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList<String> implements RandomAccess, LazyStringView {
    public final LazyStringStore delegate;

    public UnmodifiableStringList(LazyStringStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String get(int i) {
        return (String) this.delegate.get(i);
    }

    @Override
    public final ByteSequence getByteString(int i) {
        return this.delegate.getByteString(i);
    }

    @Override
    public final List<?> getUnderlyingElements() {
        // The backing elements are exposed through Collections.unmodifiableList, so callers cannot
        // change them through this view.
        return Collections.unmodifiableList(this.delegate.elements);
    }

    @Override
    public final UnmodifiableStringList getUnmodifiableView() {
        // Already read-only, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final Iterator<String> iterator() {
        UnmodifiableStringIterator unmodifiableStringIterator = new UnmodifiableStringIterator();
        unmodifiableStringIterator.delegate = this.delegate.iterator();
        return unmodifiableStringIterator;
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        UnmodifiableStringListIterator unmodifiableStringListIterator = new UnmodifiableStringListIterator();
        unmodifiableStringListIterator.delegate = this.delegate.listIterator(i);
        return unmodifiableStringListIterator;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void addAll(StringListSource source) {
        throw new UnsupportedOperationException();
    }
}

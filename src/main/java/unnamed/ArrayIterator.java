/*
 * Iterates an array from front to back, with position holding the index of the next element to
 * return.
 */
package unnamed;

public final class ArrayIterator<T> extends BaseIterator {
    public final T[] items;
    public int position;

    public ArrayIterator(T[] tArr) {
        super(1);
        this.items = tArr;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.items.length;
    }

    @Override
    public final T computeNext() {
        T[] tArr = this.items;
        int i = this.position;
        // position advances before the element is read, and nothing here checks hasNext, so a call
        // past the end throws ArrayIndexOutOfBoundsException.
        this.position = i + 1;
        return tArr[i];
    }
}

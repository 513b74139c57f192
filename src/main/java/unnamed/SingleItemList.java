/*
 * Read-only list holding one element tied to a stored position. size is always 1, get returns the
 * element only for that position, and iteration yields the element exactly once.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleItemList<T> extends AbstractReadOnlyList<T> {

  public final ItemValue element;
  public final int index;

  public SingleItemList(ItemValue element, int index) {
    this.element = element;
    this.index = index;
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public void set(int position, T value) {
    // Every write is refused, keeping the list read-only.
    throw new IllegalStateException();
  }

  @Override
  public T get(int position) {
    // Any other position gives null instead of throwing; with index 3, get(3) returns the element
    // and get(0) returns null.
    return position == this.index ? (T) this.element : null;
  }

  @Override
  public Iterator<T> iterator() {
    // Iteration ignores index, so the element appears once even when index is not 0.
    final class SingleItemIterator implements Iterator<T>, KMappedMarker {

      public boolean available = true;

      @Override
      public boolean hasNext() {
        return available;
      }

      @Override
      public T next() {
        if (!available) {
          throw new NoSuchElementException();
        }
        available = false;
        return (T) element;
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only "
            + "collection");
      }
    }

    return (Iterator) (new SingleItemIterator());
  }
}

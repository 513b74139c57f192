/*
 * Iterator that computes each element one step ahead: subclasses implement computeNext to fill
 * nextValue and hasNextValue, and hasNext and next read those fields. Removal is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LookaheadIterator<T> implements Iterator<T> {
  public boolean computed;
  public T nextValue;
  public boolean hasNextValue;

  /** Computes the next element, storing it in nextValue and setting hasNextValue. */
  public abstract void computeNext();

  @Override
  public final boolean hasNext() {
    if (!computed) {
      computeNext();
      computed = true;
    }
    return hasNextValue;
  }

  @Override
  public final T next() {
    if (!computed) {
      hasNext();
    }
    if (!hasNextValue) {
      throw new NoSuchElementException();
    }
    T nextVal = nextValue;
    // Advances right after taking the value, so the following hasNext needs no work; at the end,
    // nextValue is cleared.
    computeNext();
    if (!hasNextValue) {
      nextValue = null;
    }
    return nextVal;
  }

  @Override
  public final void remove() {
    UnsupportedOperationException exception = new UnsupportedOperationException("remove not supported");
    throw exception;
  }
}

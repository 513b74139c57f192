/*
 * Iterator that yields exactly one element, which may be null, and then reports that it is
 * exhausted. The consumed flag is its only state.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends UnmodifiableIterator {
   public final Object element;
   public boolean consumed;

   public SingleElementIterator(Object element) {
      super(0);
      this.element = element;
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object computeNext() {
      // A second call throws NoSuchElementException instead of returning the element again.
      if (this.consumed) {
         throw new NoSuchElementException();
      } else {
         this.consumed = true;
         return this.element;
      }
   }
}

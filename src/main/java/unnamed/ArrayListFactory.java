/*
 * Supplies a new, empty ArrayList on every createList call for ListCallbacks.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory implements ListCallbacks.Factory {
   public final Object createList() {
      return new ArrayList();
   }
}

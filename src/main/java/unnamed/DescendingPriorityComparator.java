/*
 * Compares prioritized items in reverse order of their priorities by passing the second item's
 * priority to compareValues first.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingPriorityComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ViewLifecycleUtils.compareValues(((PrioritizedItem)second).getPriority(), ((PrioritizedItem)first).getPriority());
   }
}

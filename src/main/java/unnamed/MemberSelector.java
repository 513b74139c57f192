/*
 * Reduces a collection by means of the descriptor each element maps to. Collections of zero or one
 * element are returned unchanged. Otherwise elements are taken from a queue one at a time, and
 * OverridingUtil.g builds a list from the current element and the rest of the queue. Either that
 * list's single element is kept, or the element chosen by OverridingUtil.s is kept together with
 * the elements that fail OverridingUtil.k against it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class MemberSelector {

   public static final <H> Collection<H> chooseMostSpecific(Collection<? extends H> $this$chooseMostSpecific, Function1<? super H, ? extends kotlin.reflect.jvm.internal.impl.descriptors.a> descriptor) {
      Intrinsics.checkNotNullParameter($this$chooseMostSpecific, "<this>");
      // The same collection object is returned, not a copy.
      if ($this$chooseMostSpecific.size() <= 1) {
         return (Collection<H>) $this$chooseMostSpecific;
      } else {
         // Removals affect only this copy, so the caller's collection is never modified.
         LinkedList queue = new LinkedList<>($this$chooseMostSpecific);
         int threshold = ResultCollector.threshold;
         ResultCollector result = ResultCollector.Companion.create();

         while(!queue.isEmpty()) {
            Object current = CollectionUtils2.removeFirst(queue);
            int innerThreshold = ResultCollector.threshold;
            ResultCollector overrides = ResultCollector.Companion.create();
            // overrides is reachable by g through the SwitchCallback, so it may be filled during
            // this call; the shortcut below applies only if it stays empty.
            ArrayList nonSubsumed = OverridingUtil.g(current, queue, descriptor, new SwitchCallback(overrides, 1));
            if (nonSubsumed.size() == 1 && overrides.isEmpty()) {
               Object e = CollectionUtils2.single(nonSubsumed);
               Intrinsics.checkNotNullExpressionValue(e, "single(...)");
               result.add(e);
            } else {
               Object mostSpecific = OverridingUtil.s(nonSubsumed, descriptor);
               kotlin.reflect.jvm.internal.impl.descriptors.a mostSpecificDescriptor = descriptor.invoke((H) mostSpecific);

               // Every element, including mostSpecific itself, is compared with
               // mostSpecificDescriptor; those for which k returns false go into the result before
               // mostSpecific.
               for(Object overridable : nonSubsumed) {
                  Intrinsics.checkNotNull(overridable);
                  kotlin.reflect.jvm.internal.impl.descriptors.a descriptor1 = descriptor.invoke((H) overridable);
                  if (!OverridingUtil.k(mostSpecificDescriptor, descriptor1)) {
                     overrides.add(overridable);
                  }
               }

               if (!overrides.isEmpty()) {
                  result.addAll(overrides);
               }

               result.add(mostSpecific);
            }
         }

         return result;
      }
   }
}

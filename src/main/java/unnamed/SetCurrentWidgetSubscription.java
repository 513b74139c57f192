package unnamed;

import java.util.Arrays;

/**
 * value holds whichever object the chosen constructor received, so readers must cast it to the
 * matching type.
 */
public final class SetCurrentWidgetSubscription {
   public final Object value;

   public SetCurrentWidgetSubscription(WebLoadingOverlayLogic webLoadingOverlayBL) {
      NullChecks.checkNotNullParameter(webLoadingOverlayBL, "webLoadingOverlayBL");
      this.value = webLoadingOverlayBL;
   }

   public SetCurrentWidgetSubscription(WidgetSubscriptionStorageHolder currentSubscriptionRepository) {
      NullChecks.checkNotNullParameter(currentSubscriptionRepository, "currentSubscriptionRepository");
      this.value = currentSubscriptionRepository;
   }

   public SetCurrentWidgetSubscription(long[] keys) {
      LongArrayList list;
      if (keys != null) {
         // Copies the caller's array, so later writes to keys do not reach the list.
         long[] copy = Arrays.copyOf(keys, keys.length);
         list = new LongArrayList(copy.length);
         int size = list.size;
         if (size < 0) {
            ComposeUtils.throwIndexOutOfBounds("");
            throw null;
         }
         if (copy.length != 0) {
            int required = copy.length + size;
            long[] elements = list.elements;
            if (elements.length < required) {
               // Grows to the larger of the needed size and 1.5 times the capacity. For example,
               // capacity 10 needing 12 grows to 15.
               long[] grown = Arrays.copyOf(elements, Math.max(required, elements.length * 3 / 2));
               NullChecks.checkNotNullExpression(grown, "copyOf(...)");
               list.elements = grown;
            }
            long[] current = list.elements;
            int currentSize = list.size;
            if (size != currentSize) {
               kotlin.collections.ArraysKt.copyInto(current, current, copy.length + size, size, currentSize);
            }
            // Appends the copied keys at index size and then advances size by their count.
            kotlin.collections.ArraysKt.copyInto(copy, current, size, 0, copy.length);
            list.size += copy.length;
         }
      } else {
         // A null array gives an empty list with capacity 16.
         list = new LongArrayList(16);
      }
      this.value = list;
   }
}

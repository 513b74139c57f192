/*
 * Holds one value whose type depends on the constructor: overlay logic, the current-subscription
 * storage holder, or a LongArrayList built from keys. save casts value to the storage holder, so
 * on an instance built another way it throws ClassCastException.
 */
package unnamed;

import com.elrefen.accountwidget.subscriptions.data.storage.CurrentSubscriptionDO;
import com.elrefen.accountwidget.subscriptions.domain.WidgetType;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SetCurrentWidgetSubscription {
   public final Object value;

   public SetCurrentWidgetSubscription(WebLoadingOverlayLogic webLoadingOverlayBL) {
      Intrinsics.checkNotNullParameter(webLoadingOverlayBL, "webLoadingOverlayBL");
      this.value = webLoadingOverlayBL;
   }

   public SetCurrentWidgetSubscription(WidgetSubscriptionStorageHolder currentSubscriptionRepository) {
      Intrinsics.checkNotNullParameter(currentSubscriptionRepository, "currentSubscriptionRepository");
      this.value = currentSubscriptionRepository;
   }

   public SetCurrentWidgetSubscription(long[] keys) {
      LongArrayList list;
      // A null array gives an empty list of capacity 16; an empty array gives an empty list sized
      // for zero elements.
      if (keys != null) {
         long[] copy = Arrays.copyOf(keys, keys.length);
         list = new LongArrayList(copy.length);
         int size = list.size;
         if (size < 0) {
            throw new IndexOutOfBoundsException("");
         }
         // Inserts the copied keys at index size.
         if (copy.length != 0) {
            int required = copy.length + size;
            long[] elements = list.elements;
            if (elements.length < required) {
               // Grows to the larger of the needed size and 1.5 times the old capacity; e.g.
               // capacity 4 needing 5 grows to 6.
               long[] grown = Arrays.copyOf(elements, Math.max(required, elements.length * 3 / 2));
               Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
               list.elements = grown;
            }
            long[] current = list.elements;
            int currentSize = list.size;
            // When the insert point is before the end, the existing tail is shifted right by the
            // number of keys to make room.
            if (size != currentSize) {
               kotlin.collections.ArraysKt.copyInto(current, current, copy.length + size, size, currentSize);
            }
            kotlin.collections.ArraysKt.copyInto(copy, current, size, 0, copy.length);
            list.size += copy.length;
         }
      } else {
         list = new LongArrayList(16);
      }
      this.value = list;
   }

   /**
    * Stores the subscription chosen for a widget, with the time it was chosen and its widget
    * type's name, where GetCurrentWidgetSubscription reads it; value must be the
    * WidgetSubscriptionStorageHolder of the current-subscription storage.
    */
   public final void save(long subscriptionId, int widgetId, WidgetType widgetType) {
      AccountWidgetCurrentSubscriptionKeyValueStorage storage = (AccountWidgetCurrentSubscriptionKeyValueStorage) ((WidgetSubscriptionStorageHolder) this.value).storage;
      CurrentSubscriptionDO stored = new CurrentSubscriptionDO(subscriptionId, System.currentTimeMillis(), widgetType.toString());
      // Each widget id has its own key, and the record is stored as JSON text serialized as
      // CurrentSubscriptionDO.
      storage.keyValueStorage.putString(AccountWidgetCurrentSubscriptionKeyValueStorage.keyFor(widgetId), storage.jsonParser.toJson(CurrentSubscriptionDO.class, stored));
   }
}

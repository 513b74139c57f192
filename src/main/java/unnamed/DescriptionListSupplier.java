/*
 * On each invoke, builds a new list of the descriptions of the entries in the static message-kind
 * list, kept in that list's order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DescriptionListSupplier implements Function0 {
   public final DescriptionOwner owner;

   public DescriptionListSupplier(DescriptionOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The owner's kinds field only goes through a getClass null check; the entries read below
      // come from the static list.
      this.owner.kinds.getClass();
      Iterable kinds = MessageKind.kinds;
      ArrayList descriptions = new ArrayList(ListUtils.collectionSizeOrDefault(kinds, 10));

      for (MessageKindEntry entry : (Iterable<MessageKindEntry>) kinds) {
         descriptions.add(entry.getDescription());
      }

      return descriptions;
   }
}

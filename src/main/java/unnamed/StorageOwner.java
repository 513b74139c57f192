/*
 * Holds one Storage, rejecting null at construction, and exposes it unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StorageOwner {
   public final Storage storage;

   public StorageOwner(Storage storage) {
      Intrinsics.checkNotNullParameter(storage, "storage");
      this.storage = storage;
   }
}

/*
 * Holds one Storage reference that is checked at construction and never changes.
 */
package unnamed;

public final class StorageOwner {
   public final Storage storage;

   public StorageOwner(Storage storage) {
      la4.f(storage, "storage");
      this.storage = storage;
   }
}

/*
 * Keeps a failure marker in key-value storage in step with a lifecycle. onRelease sets
 * PreferenceKey.FAILURE_MARKER to true and onReady removes it, each while holding the monitor of
 * the storage holder reached through the shared AuthDataHolder.
 */
package unnamed;

public final class ActivityStateHolder implements VoidCallbacks {
   public final AuthDataHolder stateSource;

   public ActivityStateHolder(AuthDataHolder stateSource) {
      this.stateSource = stateSource;
   }

   @Override
   public void onReady() {
      KeyValueStorageHolder listener = this.stateSource.storageHolder;
      synchronized (listener) {
         synchronized (listener) {
            ((KeyValueStorage) listener.storage).remove(PreferenceKey.FAILURE_MARKER);
         }
      }
   }

   @Override
   public void onRelease() {
      KeyValueStorageHolder listener = this.stateSource.storageHolder;
      synchronized (listener) {
         ((KeyValueStorage) listener.storage).putBoolean(PreferenceKey.FAILURE_MARKER, true);
      }
   }
}

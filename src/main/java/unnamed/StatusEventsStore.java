/*
 * Persists the app-rating status events DTO to key-value storage under one fixed key.
 */
package unnamed;

import com.elrefen.apprating.data.api.StatusEventsDTO;
import kotlin.jvm.internal.Intrinsics;

public final class StatusEventsStore {
   public final KeyValueStorage storage;
   public StatusEventsStore(final KeyValueStorage storage) {
      Intrinsics.checkNotNullParameter(storage, "storage");
      this.storage = storage;
   }
   public final void saveStatusEvents(final StatusEventsDTO statusEventsDTO) {
      final StorageKey key = StatusEventsKeys.STATUS_EVENTS;
      // The DTO class is passed alongside the value, so the storage call receives the value's type
      // explicitly.
      this.storage.putValue(key, statusEventsDTO, StatusEventsDTO.class);
   }
}

/*
 * Holds a settings store and a key set that starts as null until something assigns it.
 */
package unnamed;

import java.util.Set;

public final class KeyHolder {

   public final SettingsSource store;
   public Set<String> keys = null;

   public KeyHolder(SettingsSource store) {
      this.store = store;
   }
}

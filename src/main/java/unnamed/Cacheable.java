/*
 * Keyed cache entry fetched asynchronously as a Promise, or removed.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface Cacheable {
   String getKey();

   Promise get();

   void remove();
}

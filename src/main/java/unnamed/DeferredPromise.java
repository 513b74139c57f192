/*
 * Promise that adds attach and detach operations on a given object, each returning a Deferred2.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

public interface DeferredPromise<D, F, P> extends Promise<D, F, P> {
    Deferred2 attach(Object obj, String str);

    Deferred2 detach(Object obj);
}

/*
 * Supplies a collection of contact entries asynchronously, through a promise that can fail with an
 * Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Collection;

public interface PendingPackagesProvider {
    Promise<Collection<ContactEntry>, Exception, Void> fetchPackages();
}

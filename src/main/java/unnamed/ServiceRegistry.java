/*
 * Holds the set of Startable services, here just the network connection monitor, exposed as a
 * read-only view. Add and remove calls through that view throw UnsupportedOperationException.
 */
package unnamed;

import com.elrefen.messenger.core.services.NetworkConnectionMonitor;

import java.util.Collections;
import java.util.Set;

public final class ServiceRegistry {
    public final Set<Startable> services;

    public ServiceRegistry(NetworkConnectionMonitor networkConnectionMonitor) {
        // The backing set is local to the constructor, so nothing else holds a reference that
        // could change the view's contents.
        ServiceSet circularReferenceException = new ServiceSet();
        circularReferenceException.add(networkConnectionMonitor);
        this.services = Collections.unmodifiableSet(circularReferenceException);
    }
}

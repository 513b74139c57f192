/*
 * Declares an asynchronous fetch of contact entries, delivered through a Promise that can fail
 * with an Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Collection;

public interface ContactsSource {
    Promise<Collection<ContactEntry>, Exception, Void> fetchContacts();
}

/*
 * A contract for getting, releasing and waiting on ContactEntry values, directly or through
 * promises.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface PromiseSource2 {
    Optional<ContactEntry> get();

    Promise<ContactEntry, LoadFailure, Void> getPromise();

    void release(ContactEntry entry);

    void reset();

    Promise<Void, InterruptedException, Void> waitFor(ContactEntry entry);
}

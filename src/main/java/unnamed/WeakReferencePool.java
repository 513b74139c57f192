/*
 * Holds a list of references, backed at first by a 16-slot array, together with a queue that
 * cleared references can be enqueued on.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class WeakReferencePool<T> {
    public final ReferenceList<Reference<T>> pendingRefs = new ReferenceList<>(new Reference[16]);
    public final ReferenceQueue<T> referenceQueue = new ReferenceQueue<>();
}

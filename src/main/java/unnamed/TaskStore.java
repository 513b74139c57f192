/*
 * Closeable event store keyed by Request: it counts, lists, inserts and deletes StoredEvent
 * batches, checks existence and opens persisted records for a payload.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;

public interface TaskStore extends Closeable {
    Iterable iterate(Request request);

    List getAll();

    int count();

    void insertAll(Iterable<StoredEvent> events);

    void deleteAll(Iterable<StoredEvent> events);

    boolean exists(Request request);

    long insert(EventFilter filter);

    PersistedEventRecord open(Request request, EventPayload eventPayload);

    void update(long value, Request request);
}

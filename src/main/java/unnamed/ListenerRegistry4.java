/*
 * Holds a copy-on-write listener set, so duplicates are ignored and iteration sees a snapshot.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry4 {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}

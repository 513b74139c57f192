/*
 * Holds one volatile listener plus a copy-on-write set for concurrent use.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {

    public volatile BaseActivity listener;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}

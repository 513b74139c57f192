/*
 * Watches one path for moved-in entries and passes each event's path string to every registered
 * listener; a static map and lock are shared by all instances.
 */
package unnamed;

import kotlin.Unit;
import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class FileWatcher extends FileObserver
{
    public static final LinkedHashMap watchers;
    public static final Object lock;
    public final CopyOnWriteArrayList<Function1<String, Unit>> listeners;
    
    public FileWatcher(final String path) {
        // Mask 128 is FileObserver.MOVED_TO, so only that event type reaches onEvent.
        super(path, 128);
        this.listeners = new CopyOnWriteArrayList<>();
    }
    
    @Override
    public final void onEvent(final int event, final String path) {
        // Iterates a snapshot of the copy-on-write list, so listeners may be added or removed on
        // other threads during dispatch; the event code is not passed on.
        final Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((Function1)iterator.next()).invoke((Object)path);
        }
    }
    
    static {
        lock = new Object();
        watchers = new LinkedHashMap();
    }
}

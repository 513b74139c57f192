/*
 * Holds a copy-on-write listener list whose iteration sees a snapshot, a plain HashMap cache and a
 * change callback. No behaviour is attached here, so callers use the fields directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChangeNotifier {
    public final CopyOnWriteArrayList<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    public final HashMap cache = new HashMap<>();
    public final Runnable onChanged;

    public ChangeNotifier(Runnable runnable) {
        this.onChanged = runnable;
    }

    public static final class Holder {
    }
}

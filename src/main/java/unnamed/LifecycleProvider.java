package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.lifecycle.AppToForegroundListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The process lifecycle, and the listeners told each time the application comes to the foreground.
 * There is one process, so the listeners are shared by every instance: a listener registered
 * through one instance can be removed through another. Observing starts with the first listener
 * (of each process lifecycle).
 */
public final class LifecycleProvider {
    private static final LinkedHashSet<AppToForegroundListener> listeners = new LinkedHashSet<>();
    /** The process lifecycle observed: a new application's process lifecycle is observed afresh. */
    private static Lifecycle observed;

    public final Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    public final void register(AppToForegroundListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
            if (observed == getLifecycle()) {
                return;
            }
            observed = getLifecycle();
        }
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                ArrayList<AppToForegroundListener> current;
                synchronized (listeners) {
                    current = new ArrayList<>(listeners);
                }
                for (AppToForegroundListener each : current) {
                    each.onAppToForeground();
                }
            }
        });
    }

    public final void unregister(AppToForegroundListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public final void removeListener(AppToForegroundListener listener) {
        unregister(listener);
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands values to its listeners, and runnables to the main thread; a value dispatched reaches
 * every listener registered at that moment, on the main thread.
 */
public abstract class Dispatcher<T> {

    /** Told each value dispatched. */
    public interface Listener<T> {
        void onDispatch(T value);
    }

    public final CopyOnWriteArrayList<Listener<T>> listeners = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addListener(Listener<T> listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener<T> listener) {
        listeners.remove(listener);
    }

    public void dispatch(final T value) {
        post(new Runnable() {
            @Override
            public void run() {
                for (Listener<T> listener : listeners) {
                    listener.onDispatch(value);
                }
            }
        });
    }

    /** Runs at once on the main thread, otherwise posts to it. */
    public void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}

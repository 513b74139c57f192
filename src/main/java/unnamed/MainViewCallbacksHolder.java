package unnamed;

import java.lang.ref.WeakReference;

/**
 * Receives the callbacks of the main navigation presenter; they are held weakly, so the holder
 * does not keep the presenter alive.
 */
public interface MainViewCallbacksHolder {
    WeakReference<MainViewCallbacks> getCallbacks();

    void setCallbacks(WeakReference<MainViewCallbacks> callbacks);
}

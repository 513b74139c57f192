package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.statistics.analytics.lifecycle.AppToForegroundTrackingObserver;

/**
 * Watches the process lifecycle for the foreground tracking observer and keeps its foregroundTracked
 * flag: set while the app is started, cleared when it goes to the background. The foreground event
 * itself reaches the tracker through the observer's foreground listener.
 */
public final class AppToForegroundLifecycleObserver implements DefaultLifecycleObserver {
    public final AppToForegroundTrackingObserver observer;

    public AppToForegroundLifecycleObserver(AppToForegroundTrackingObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        this.observer.setForegroundTracked(true);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        this.observer.setForegroundTracked(false);
    }
}

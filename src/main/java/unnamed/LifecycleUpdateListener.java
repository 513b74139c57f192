package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Receives the application lifecycle updates (one each time the app comes to the foreground).
 */
public final class LifecycleUpdateListener implements Dispatcher.Listener<Void> {
    public final android.app.Application application;

    public LifecycleUpdateListener(android.app.Application application) {
        this.application = application;
    }

    @Override
    public void onDispatch(Void value) {
        Logger.debug("Lifecycle", "App to foreground: " + application.getPackageName());
    }
}

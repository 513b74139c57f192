package unnamed;

import android.content.Context;

/**
 * The call starter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CallStarter {
    public final Object context;
    public final Object callLauncher;
    public final Object callPermissionHelper;
    public final Object callAnalytics;
    public final Object deferredFactory;

    public CallStarter(Object context, Object callLauncher, Object callPermissionHelper, Object callAnalytics, Object deferredFactory) {
        this.context = context;
        this.callLauncher = callLauncher;
        this.callPermissionHelper = callPermissionHelper;
        this.callAnalytics = callAnalytics;
        this.deferredFactory = deferredFactory;
    }
}

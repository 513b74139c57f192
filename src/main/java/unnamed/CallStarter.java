package unnamed;

import android.content.Context;
import android.content.Context;

/**
 * The call starter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CallStarter {
    public final Context context;
    public final CallLauncher callLauncher;
    public final CallPermissionHelper callPermissionHelper;
    public final EventAnalytics callAnalytics;
    public final DeferredFactory deferredFactory;

    public CallStarter(Context context, CallLauncher callLauncher, CallPermissionHelper callPermissionHelper, EventAnalytics callAnalytics, DeferredFactory deferredFactory) {
        this.context = context;
        this.callLauncher = callLauncher;
        this.callPermissionHelper = callPermissionHelper;
        this.callAnalytics = callAnalytics;
        this.deferredFactory = deferredFactory;
    }
}

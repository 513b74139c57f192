package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import android.app.Activity;
import android.os.Handler;

/**
 * The voip call starter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class VoipCallStarter {
    public final Activity activity;
    public final CallLauncher callLauncher;
    public final CallManager callManager;
    public final AudioManagerWrapper audioManagerWrapper;
    public final DialerHelper dialerHelper;
    public final Handler handler;
    public final VoipSettings voipSettings;
    public final PermissionsRequester permissionsRequester;
    public final ConnectionMonitor monitor;
    public final EventAnalytics voipAnalytics;
    public final SnackbarPresenter snackbarPresenter;
    public final DeferredFactory deferredFactory;
    public final CallStateReader callStateReader;

    public VoipCallStarter(Activity activity, CallLauncher callLauncher, CallManager callManager, AudioManagerWrapper audioManagerWrapper, DialerHelper dialerHelper, Handler handler, VoipSettings voipSettings, PermissionsRequester permissionsRequester, ConnectionMonitor monitor, EventAnalytics voipAnalytics, SnackbarPresenter snackbarPresenter, DeferredFactory deferredFactory, CallStateReader callStateReader) {
        this.activity = activity;
        this.callLauncher = callLauncher;
        this.callManager = callManager;
        this.audioManagerWrapper = audioManagerWrapper;
        this.dialerHelper = dialerHelper;
        this.handler = handler;
        this.voipSettings = voipSettings;
        this.permissionsRequester = permissionsRequester;
        this.monitor = monitor;
        this.voipAnalytics = voipAnalytics;
        this.snackbarPresenter = snackbarPresenter;
        this.deferredFactory = deferredFactory;
        this.callStateReader = callStateReader;
    }
}

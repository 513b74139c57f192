package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.elrefen.messenger.core.services.ConnectionMonitor;

/**
 * The voip call starter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class VoipCallStarter {
    public final Object activity;
    public final Object callLauncher;
    public final Object callManager;
    public final Object audioManagerWrapper;
    public final Object dialerHelper;
    public final Object handler;
    public final Object voipSettings;
    public final Object permissionsRequester;
    public final Object monitor;
    public final Object voipAnalytics;
    public final Object snackbarPresenter;
    public final Object deferredFactory;
    public final Object callStateReader;

    public VoipCallStarter(Object activity, Object callLauncher, Object callManager, Object audioManagerWrapper, Object dialerHelper, Object handler, Object voipSettings, Object permissionsRequester, Object monitor, Object voipAnalytics, Object snackbarPresenter, Object deferredFactory, Object callStateReader) {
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

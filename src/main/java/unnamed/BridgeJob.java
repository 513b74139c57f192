/*
 * Holds the thirteen dependencies of a bridge job as public final fields, each set once from the
 * constructor argument of the same name and never changed afterwards. Several are typed only as
 * Object, so any reader has to cast them to whatever the composition actually passed in.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class BridgeJob {
    /**
     * Holds an Activity directly, not a provider of one, so this object keeps that activity
     * reachable for as long as it is itself referenced.
     */
    public final Activity activityProvider;
    public final Object bridgeConfig;
    public final Object bridgeSettings;
    public final Object offlineState;
    public final Object bridgeLogger;
    public final Handler handler;
    public final Object bridgeStateProvider;
    public final ScreenLayout screenLayout;
    public final Object bridgeHandler;
    public final GuideGate guideGate;
    public final ConnectionManager connectionManagerProvider;
    public final Object consentState;
    public final ClipboardService clipboardService;

    /**
     * Argument order must match the composition's call. Many parameters share the Object type, so
     * a swapped pair would still compile and fail only when used.
     */
    public BridgeJob(Activity activityProvider, Object bridgeConfig, Object bridgeSettings, Object offlineState, Object bridgeLogger, Handler handler, Object bridgeStateProvider, ScreenLayout screenLayout, Object bridgeHandler, GuideGate guideGate, ConnectionManager connectionManagerProvider, Object consentState, ClipboardService clipboardService) {
        this.activityProvider = activityProvider;
        this.bridgeConfig = bridgeConfig;
        this.bridgeSettings = bridgeSettings;
        this.offlineState = offlineState;
        this.bridgeLogger = bridgeLogger;
        this.handler = handler;
        this.bridgeStateProvider = bridgeStateProvider;
        this.screenLayout = screenLayout;
        this.bridgeHandler = bridgeHandler;
        this.guideGate = guideGate;
        this.connectionManagerProvider = connectionManagerProvider;
        this.consentState = consentState;
        this.clipboardService = clipboardService;
    }
}

/*
 * Builds one of two objects on every get, chosen by the kind that the constructor used fixes: a
 * settings-section view model, or a web bridge with its debug logger attached. Each call pulls
 * fresh values from its providers and constructs a new instance, so nothing is cached here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyProvider5 implements Provider3 {
    public final int kind;
    public final Object source;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;

    @Override // unnamed.Provider3
    public final Object get() {
        // Kind 0 comes from the constructor taking a Lazy, and any other value from the one taking
        // a StateHolder2.
        switch (this.kind) {
            case 0:
                // thirdProvider holds the Lazy passed in, so it is cast back before get.
                return new SettingSectionViewModel((ResourceProvider) this.firstProvider.get(), (DeviceAuthTweak) this.secondProvider.get(), (SettingSectionActionProvider) ((Provider7) this.source).get(), (SecuritySettingsNavigator) ((Lazy) this.thirdProvider).get());
            default:
                StateHolder2 stateHolder2 = (StateHolder2) this.source;
                AnalyticsTracker3 analyticsTrackingDelegate = (AnalyticsTracker3) this.firstProvider.get();
                WebTransitionController webTransitionController = (WebTransitionController) this.secondProvider.get();
                WebViewDebugLogger webviewDebugLogger = (WebViewDebugLogger) this.thirdProvider.get();
                // getClass only forces a null check on the holder, which is otherwise unused in
                // this branch.
                stateHolder2.getClass();
                Intrinsics.checkNotNullParameter(analyticsTrackingDelegate, "analyticsTracker");
                Intrinsics.checkNotNullParameter(webTransitionController, "webTransitionController");
                Intrinsics.checkNotNullParameter(webviewDebugLogger, "webviewDebugLogger");
                FirebaseJsBridge callbackHooks = new FirebaseJsBridge(analyticsTrackingDelegate, webTransitionController);
                // The logger is set after construction because the bridge constructor takes only
                // the tracker and the controller.
                callbackHooks.logger = webviewDebugLogger;
                return callbackHooks;
        }
    }

    public DependencyProvider5(Provider4 provider4, Provider4 provider42, Provider7 provider7, Lazy lazy) {
        this.kind = 0;
        this.firstProvider = provider4;
        this.secondProvider = provider42;
        this.source = provider7;
        this.thirdProvider = lazy;
    }

    public DependencyProvider5(StateHolder2 stateHolder2, Provider4 provider4, Provider4 provider42, Provider4 provider43) {
        this.kind = 1;
        this.source = stateHolder2;
        this.firstProvider = provider4;
        this.secondProvider = provider42;
        this.thirdProvider = provider43;
    }
}

/*
 * Coroutine body that applies one WebState to the web navigation view, branching on its load
 * status. An error shows a reload prompt and cancels the pending deferred. Some loading states
 * show the loading view. A loaded page is shown after optionally reporting the section loading
 * time and completing the deferred. The body reads and clears the presenter's shared
 * pendingDeferred and loadingStart fields. Each handled status ends by passing the state to the
 * view's debug info, while an unknown status throws.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.deferred.Deferred2;

import java.util.Arrays;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * No suspension points are listed, so invokeSuspend runs to completion in one call.
 */
@CoroutineDebugMetadata(c = "com.elrefen.messenger.web.WebNavigationPresenter$onActivityCreated$1$1$1", f = "WebNavigationPresenter.kt", l = {}, m = "invokeSuspend")
public final class WebNavigationUpdateCoroutine extends SuspendLambda implements Function2 {
    public final WebState $state;
    public final MaintenanceConfig this$0;

    public WebNavigationUpdateCoroutine(Continuation continuation, MaintenanceConfig webNavigationPresenter, WebState state) {
        super(2, continuation);
        this.this$0 = webNavigationPresenter;
        this.$state = state;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create makes a new instance with the same presenter and state, so the lambda can be
        // started more than once.
        return (Continuation<Unit>) (Continuation) new WebNavigationUpdateCoroutine(continuation, this.this$0, this.$state);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScopeProvider; the result of invokeSuspend is
        // returned directly.
        return ((WebNavigationUpdateCoroutine) (Object) create((CoroutineScopeProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MaintenanceConfig maintenanceConfig = this.this$0;
        WebNavigationView view = maintenanceConfig.view;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming resume value is checked before any work is done.
        CoroutineUtils.throwOnFailure(obj);
        WebState webState = this.$state;
        LoadState loadState = webState.status;
        if ((loadState instanceof LoadState.Error)) {
            ConnectivityInformation connectivity = maintenanceConfig.connectivity;
            boolean isConnected = connectivity.isConnected();
            // A plain reload prompt is shown when connected, and the no-connectivity variant
            // otherwise.
            if (isConnected) {
                view.showReload();
            } else {
                if (isConnected) {
                    throw new UnexpectedStateException();
                }
                view.showReloadNoConnectivity();
            }
            // The retry screen is tracked on every error, whichever prompt was shown.
            ScreenTracking.track(maintenanceConfig.trackingSink, Screen.RETRY_SCREEN.getScreenName());

            Deferred2 continuation = maintenanceConfig.pendingDeferred;
            if (continuation != null) {
                // The pending deferred is cancelled and then dropped, so a later Loaded state
                // finds nothing to complete.
                continuation.cancel(null);
            }
            maintenanceConfig.pendingDeferred = null;
        } else if ((loadState instanceof LoadState.Loading)) {
            LoadState.Loading loading = (LoadState.Loading) loadState;
            // Initial and Silent loading leave the view as it is; only other Loading subtypes show
            // the loading view.
            if (!loading.equals(LoadState.Loading.Initial.INSTANCE) && !loading.equals(LoadState.Loading.Silent.INSTANCE)) {
                view.showLoading();
            }
        } else {
            if (!(loadState instanceof LoadState.Loaded)) {
                throw new UnexpectedStateException();
            }
            boolean isEnabled = maintenanceConfig.featureFlag.isEnabled();
            // Timing is reported only when the flag is on and both a start record and a section
            // name exist.
            if (isEnabled) {
                final GradientStop gradientStop = maintenanceConfig.loadingStart;
                if (gradientStop != null) {
                    String sectionName = maintenanceConfig.sectionName;
                    if (sectionName != null) {
                        DeepLinkHolder deepLinkHolder = maintenanceConfig.analyticsHolder;
                        String str = (String) gradientStop.mode;
                        // Elapsed milliseconds: a start of 1000 read at time 1750 gives 750.
                        long j = System.currentTimeMillis() - ((Number) gradientStop.startTimeMillis).longValue();
                        Intrinsics.checkNotNullParameter(str, "webNavigationMode");
                        Analytics analytics = ((AnalyticsHolder) deepLinkHolder.holder).analytics;
                        // The event name embeds the section, so section news gives
                        // news_section_loading_time; the mode from the start record is passed
                        // along with it.
                        String format = String.format("%s_section_loading_time", Arrays.copyOf(new Object[]{sectionName}, 1));
                        analytics.track(new AnalyticsEventBuilder.TimingEvent(j, format, str));
                    }
                }
            }
            // Cleared even when no timing was sent, so an old start is never measured against a
            // later load.
            maintenanceConfig.loadingStart = null;
            view.showPage();
            Deferred2 continuation2 = maintenanceConfig.pendingDeferred;
            if (continuation2 != null) {
                // Completes the pending deferred with null and drops it, so this path completes it
                // at most once.
                continuation2.complete(null);
            }
            maintenanceConfig.pendingDeferred = null;
        }
        view.updateDebugInfo(webState);
        return Unit.INSTANCE;
    }
}

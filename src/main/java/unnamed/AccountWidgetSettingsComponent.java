/*
 * Builds and injects the objects that the account widget settings activity and its fragment need,
 * drawing shared objects from the AppComponent's providers and creating per-screen helpers fresh.
 * accept sets the activity's fields in place. buildComponent returns a lambda that, when it runs
 * on a fragment, sets the fragment's base fields, its view model and its two adapters. Both paths
 * use the object in loginContext.target, cast to Activity, so that target must be an Activity. For
 * the fragment's coroutine scope it must also be a LifecycleOwner.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.elrefen.accountwidget.ui.AccountWidgetSettingsActivity2;
import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment;
import com.elrefen.commons.ui.BaseFragmentInjector;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Dependency graph for the account widget settings screen, built once per activity from the root
 * graph and the activity's login context. accept fills the settings activity (any widget flavour),
 * and buildComponent gives the injector of its AccountWidgetSettingsFragment.
 */
public final class AccountWidgetSettingsComponent<T extends AccountWidgetSettingsActivity2> implements ValueSink<T>, AccountWidgetSettingsFragment.FragmentComponentProvider {
    /**
     * Root graph whose provider fields supply shared objects. The constructor only stores it, and
     * each provider's get() runs when injection happens.
     */
    public final AppComponent component;
    /**
     * Holds the target activity, which accept and the fragment injector both read through
     * activity().
     */
    public final LoginContextHolder loginContext;

    public AccountWidgetSettingsComponent(AppComponent appComponent, LoginContextHolder loginContext) {
        this.component = appComponent;
        this.loginContext = loginContext;
    }

    /**
     * The cast runs on every call, so a target that is not an Activity fails with
     * ClassCastException at injection time.
     */
    private Activity activity() {
        return (Activity) this.loginContext.target;
    }

    /**
     * Each call builds a new SessionProvider2 from a ScreenNameTracker and the job executor, so
     * callers never share one instance.
     */
    private SessionProvider2 sessionProvider() {
        return new SessionProvider2(new ScreenNameTracker(this.component.analyticsTrackerProvider.get(),
                this.component.screenStateBLProvider.get()), this.component.jobExecutorProvider.get());
    }

    /**
     * Fills the base activities' fields, then the settings activity's own.
     */
    @Override
    public final void accept(T activity) {
        AppComponent app = this.component;
        activity.localeManager = app.localeManagerProvider.get();
        activity.screenTransitionController = app.screenTransitionControllerProvider.get();
        activity.stateHolder = app.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(new FeedbackProvider2(activity()));
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(activity());
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager<>(app.capturedPhotoStateProvider.get());
        // The captured-photo provider is asked a second time here, so this field and the previous
        // one share an object only if that provider returns the same instance.
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(app.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        // The tweak wins; without it the stored diagnostics setting decides, defaulting to off. When
        // off, the activity gets NoOpConnectivityDiagnostics, so its holder is never empty.
        TweakRepository tweakRepository = app.tweakRepositoryProvider.get();
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings setting = new DiagnosticsSettingsReader(app.connectivityDiagnosticsRepositoryProvider.get()).read();
            enabled = setting != null ? setting.enabled : false;
        }
        // The cast needs the tweak value to be a Boolean. For example, a tweak set to true skips
        // the stored setting and uses the provided diagnostics.
        ConnectivityDiagnostics diagnostics = ((Boolean) enabled).booleanValue() ? app.connectivityDiagnosticsProvider.get() : new NoOpConnectivityDiagnostics();
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager<>(diagnostics);
        activity.homeButtonClickListener = app.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = app.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = app.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(app.contextProvider.get(), 0);
        activity.actionBarProvider = new ActionBarProvider();
        activity.disableCampaignMode = app.disableCampaignModeAction();
    }

    @Override
    public final AccountWidgetSettingsFragment.FragmentInjectionComponent buildComponent() {
        // The lambda runs once for each fragment it injects, so each fragment gets its own view
        // model, adapters and session providers.
        return fragment -> {
            AppComponent app = this.component;
            Activity activity = activity();
            // This screen tracker wraps its own sessionProvider() result, separate from the one
            // passed to the view model below.
            BaseFragmentInjector.setScreenTransitionController(fragment, new ScreenTracker2(sessionProvider()));
            BaseFragmentInjector.setHandlerFactory(fragment, new HandlerFactory());
            BaseFragmentInjector.setActionBarProvider(fragment, new ScreenStateResolver());
            WidgetProviderInjector widgetGraph = app.getResourceProvider();
            Context context = app.contextProvider.get();
            // createSubscriptionUseCase and createWidgetViewModel are each called twice, so the
            // view model and GetCurrentWidgetSubscription get results of separate calls. The
            // logged account is resolved lazily each time the supplier runs, not at injection. The
            // activity cast to LifecycleOwner ties the coroutine scope to its lifecycle. The main
            // executor becomes a coroutine dispatcher through kotlinx ExecutorsKt.from.
            fragment.viewModel = new AccountWidgetSettingsViewModel(
                    new SetCurrentWidgetSubscription(widgetGraph.createWidgetViewModel()),
                    widgetGraph.createSubscriptionUseCase(),
                    new CloseActivityActionCommand(activity),
                    new WidgetUpdater(activity, new AppWidgetUpdater(context, app.appWidgetManager)),
                    () -> app.loggedAccountProvider().get(),
                    new FeedbackProvider2(activity),
                    new AccountWidgetAnalyticsTracker(app.analyticsTrackerProvider.get()),
                    new ActivityLifecycleCoroutineScope((LifecycleOwner) activity),
                    kotlinx.coroutines.ExecutorsKt.from(app.dispatcherProvider.getMainExecutor()),
                    new ResourceProvider(activity),
                    new WidgetIntentHandler(activity, app.widgetTypeRegistry()),
                    new SetWidgetNativeType(context),
                    new GetCurrentWidgetSubscription(widgetGraph.createSubscriptionUseCase(), widgetGraph.createWidgetViewModel()),
                    sessionProvider());
            fragment.linesAdapter = new PhoneLineSubscriptionAdapter();
            fragment.typesAdapter = new WidgetTypeAdapter();
        };
    }
}

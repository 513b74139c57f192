/*
 * Watches activity lifecycle callbacks and sends the user to MaintenanceActivity when the latest
 * maintenance info has maintenance enabled. observeMaintenanceInfo starts the view model's
 * maintenance loading. It then subscribes to a stream that combines the view model state with the
 * campaign-mode stream, and registers a user-update callback, keeping both in fields. The
 * lifecycle callbacks record the resumed activity in currentActivity. Each started, resumed or
 * stopped activity goes through checkMaintenanceMode, which does nothing while maintenanceState is
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.maintenance.ui.MaintenanceActivity;
import com.elrefen.securesession.ui.view.PinActivity;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceActivityWatcher implements ActivityCallbacks {
    public final ProviderAdapter getMaintenanceInfo;
    public final WidgetProviderInjector initMaintenanceInfoProcesses;
    public final MaintenanceAccessActions closeAllActivitiesAndShowMaintenanceMode;
    public final WrappedValueHolder userInfo;
    public final AccountObserverRegistry currentUserUpdateDispatcher;
    public final ForceRefreshMaintenanceInfo forceRefreshMaintenanceInfo;
    public final ResultProducer isCampaignModeEnabledObservable;
    /**
     * Account id of the current user, captured in observeMaintenanceInfo; it stays null when the
     * holder has no entry.
     */
    public String userId;
    /**
     * Latest maintenance info; while it is null, or its general info is null or disabled, no
     * activity is redirected.
     */
    public MaintenanceInfo maintenanceState;
    /**
     * Observer subscribed in observeMaintenanceInfo; null until that method runs.
     */
    public CallbackObserver maintenanceSubscription;
    public boolean campaignModeEnabled;
    /**
     * Set on resume and cleared on pause, so it is null between one activity's pause and the next
     * resume.
     */
    public Activity currentActivity;
    public FailureCallback userUpdateCallback;

    public MaintenanceActivityWatcher(
            ProviderAdapter getMaintenanceInfo,
            WidgetProviderInjector initMaintenanceInfoProcesses,
            MaintenanceAccessActions closeAllActivitiesAndShowMaintenanceMode,
            WrappedValueHolder userInfo,
            AccountObserverRegistry currentUserUpdateDispatcher,
            ForceRefreshMaintenanceInfo forceRefreshMaintenanceInfo,
            ResultProducer isCampaignModeEnabledObservable) {
        Intrinsics.checkNotNullParameter(getMaintenanceInfo, "getMaintenanceInfo");
        Intrinsics.checkNotNullParameter(initMaintenanceInfoProcesses, "initMaintenanceInfoProcesses");
        Intrinsics.checkNotNullParameter(closeAllActivitiesAndShowMaintenanceMode, "closeAllActivitiesAndShowMaintenanceMode");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(currentUserUpdateDispatcher, "currentUserUpdateDispatcher");
        Intrinsics.checkNotNullParameter(forceRefreshMaintenanceInfo, "forceRefreshMaintenanceInfo");
        Intrinsics.checkNotNullParameter(isCampaignModeEnabledObservable, "isCampaignModeEnabledObservable");
        this.getMaintenanceInfo = getMaintenanceInfo;
        this.initMaintenanceInfoProcesses = initMaintenanceInfoProcesses;
        this.closeAllActivitiesAndShowMaintenanceMode = closeAllActivitiesAndShowMaintenanceMode;
        this.userInfo = userInfo;
        this.currentUserUpdateDispatcher = currentUserUpdateDispatcher;
        this.forceRefreshMaintenanceInfo = forceRefreshMaintenanceInfo;
        this.isCampaignModeEnabledObservable = isCampaignModeEnabledObservable;
    }

    /**
     * A redirect sets the showing flag, starts MaintenanceActivity from the given activity and
     * finishes that activity. Which activities qualify depends on whether the call comes from a
     * stop or from a start or resume.
     */
    public final void checkMaintenanceMode(Activity activity, boolean isStopped) {
        MaintenanceInfo state = this.maintenanceState;
        if (state != null) {
            MaintenanceGeneralInfo generalInfo = state.generalInfo;
            if (generalInfo != null && generalInfo.maintenanceEnabled) {
                // This is read before onActivityResumed assigns the new activity. On resume it is
                // the previously resumed activity or null. On stop it is whichever activity
                // resumed after the stopped one paused.
                Activity currentActivity = this.currentActivity;
                closeAllActivitiesAndShowMaintenanceMode.getClass();
                Intrinsics.checkNotNullParameter(activity, "currentActivity");
                // A stopped activity is redirected only if it is a PinActivity and the resumed
                // activity is not a BindingFactory. For example, stopping a PinActivity while a
                // BindingFactory is resumed returns here.
                if (isStopped) {
                    if (!(activity instanceof PinActivity) || (currentActivity instanceof BindingFactory)) {
                        return;
                    }
                } else {
                    if (isStopped) {
                        throw new UnexpectedStateException();
                    }
                    IsEnterAuthenticationNeeded isEnterAuthenticationNeeded = closeAllActivitiesAndShowMaintenanceMode.isEnterAuthenticationNeeded;
                    // Maintenance, BindingFactory and PIN screens are never redirected on start or
                    // resume, which also keeps MaintenanceActivity from relaunching itself.
                    if ((activity instanceof MaintenanceActivity) || ((activity instanceof BindingFactory) || (activity instanceof PinActivity))) {
                        return;
                    }
                    // When enter authentication is needed, the redirect waits on the access gate;
                    // otherwise it goes ahead directly.
                    if (isEnterAuthenticationNeeded.get()) {
                        if (!isEnterAuthenticationNeeded.get()) {
                            return;
                        }
                        AuthenticationGate isAccessGranted = closeAllActivitiesAndShowMaintenanceMode.isAccessGranted;
                        isAccessGranted.getClass();
                        Boolean bool;
                        try {
                            // runBlocking holds the calling thread until the access-grant request
                            // returns. An InterruptedException is rethrown as an unchecked
                            // exception.
                            bool = (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new AccessGrantRequest(isAccessGranted).get(continuation));
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                        // Denied access leaves the current activity in place.
                        if (!bool.booleanValue()) {
                            return;
                        }
                    }
                }
                // The showing flag is set before the new activity is started.
                closeAllActivitiesAndShowMaintenanceMode.setIsShowingMaintenanceScreen.value.initialized = true;
                Intent intent = new Intent(activity, MaintenanceActivity.class);
                activity.startActivity(intent);
                // Finishing removes the redirected activity, so back navigation does not return to
                // it.
                activity.finish();
            }
        }
    }

    /**
     * Each call launches another coroutine, adds the lifecycle observers again and creates a new
     * subscription and callback, overwriting the two stored fields.
     */
    public final void observeMaintenanceInfo() {
        // The holder's source is the current user's repository, whose entry is a ContactEntry.
        ContactEntry user = userInfo.value.get().value;
        // A null entry leaves userId null.
        userId = user != null ? user.accountId : null;
        // Both adapters' payloads are cast to MaintenanceViewModel; any other type throws
        // ClassCastException.
        MaintenanceViewModel viewModel = (MaintenanceViewModel) initMaintenanceInfoProcesses.source;
        kotlinx.coroutines.BuildersKt.launch(
                viewModel.applicationScope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new MaintenanceViewModelCoroutine(viewModel, null));
        // Pushes the repository's current info into the view model state right away, alongside the
        // coroutine launched above.
        viewModel.refreshState(viewModel.maintenanceRepository.getMaintenanceInfo());
        viewModel.lifecycleProvider.getClass();
        // ProcessLifecycleOwner follows the whole app's foreground state, so lazyState and
        // lazyTabs receive process-level lifecycle events rather than a single activity's.
        androidx.lifecycle.ProcessLifecycleOwner processLifecycle = androidx.lifecycle.ProcessLifecycleOwner.newInstance;
        processLifecycle.registry.addObserver(viewModel.lazyState);
        processLifecycle.registry.addObserver(viewModel.lazyTabs);
        StateSubject<MaintenanceInfo> state = ((MaintenanceViewModel) getMaintenanceInfo.target).state;
        DisposingObservable campaignModeObservable = this.isCampaignModeEnabledObservable.invoke();
        MaintenanceModeCombiner combiner = new MaintenanceModeCombiner();
        // combineLatest emits only after both the state and the campaign-mode stream have emitted.
        // After that it emits on every new value from either, passing the latest pair through the
        // combiner, and results arrive on the scheduler from SchedulerHolder.
        BaseObservable2 observable = BaseObservable2.combineLatest(new BehaviorObservable<>(state), campaignModeObservable, new FunctionAdapter4(combiner)::apply)
                .observeOn(SchedulerHolder.getScheduler());
        ResultHandler resultHandler = new ResultHandler(this, 1);
        ConsumerAdapter resultConsumer = new ConsumerAdapter(resultHandler, 0);
        // Stream errors go to RxJava's missing-error handler, and completion does nothing.
        CallbackObserver observer = new CallbackObserver<Object>(resultConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        observable.subscribe(observer);
        maintenanceSubscription = observer;
        FailureCallback updateCallback = new FailureCallback(this, 1);
        userUpdateCallback = updateCallback;
        // The user-update callback is registered only after the subscription has been stored.
        ValueConsumer<Optional> userUpdatedCallback = updateCallback::invoke;
        this.currentUserUpdateDispatcher.register(userUpdatedCallback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityCreated(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // After this, a stop callback sees null unless another activity has resumed since.
        this.currentActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The check runs before the assignment below, so a redirect here never records the
        // redirected activity as current.
        checkMaintenanceMode(activity, false);
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        checkMaintenanceMode(activity, false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only this stop path can redirect a PinActivity.
        checkMaintenanceMode(activity, true);
    }
}

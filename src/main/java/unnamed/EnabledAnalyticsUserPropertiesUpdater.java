/*
 * Reports analytics user properties from three sources, which start wires up and stop tears down.
 * The constructor builds an ordered list of property-to-function pairs and keeps only the
 * properties enabled in ConfigDefaults.ANALYTICS_USER_PROPERTIES. A config-changed broadcast
 * resends every kept property using the current account's user id. A coroutine collects the dark
 * mode flow and sets "dark_mode" on each emission. A subscription to account state changes runs on
 * the primary scheduler. stop unregisters the receiver, disposes the subscription and cancels the
 * coroutine, then clears the job so a later start can launch a new collector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.elrefen.commons.log.Logger;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EnabledAnalyticsUserPropertiesUpdater implements Startable3 {
    public final ReceiverRegistry localBroadcastManager;
    public final AnalyticsTracker3 analyticsTracker;
    public final DefaultCoroutineScope applicationScope;
    public final BroadcastReceiver configReceiver;
    public final AccountState3 contextStateDispatcher;
    public final DarkModeBL darkModeBL;
    public final AccountStateDependencies statisticsConfig;
    /**
     * This is null before the first start and after stop. start checks it so that a second
     * collector is not launched while one is still active.
     */
    public kotlinx.coroutines.Job updateJob;
    /**
     * Holds Pair(UserProperty, Function1) entries in the order given to listOf, already filtered
     * to the enabled properties.
     */
    public final ArrayList userProperties;
    /**
     * The observer from the latest start, kept so stop can dispose it.
     */
    public CallbackObserver subscription;

    /**
     * This suspend lambda runs for each dark mode value through OnEachFlow. create copies the
     * emitted Boolean into a new instance's darkMode field, and invokeSuspend then logs it and
     * sets "dark_mode" to "true" or "false" without suspending.
     */
    @DebugMetadata(c = "com.elrefen.statistics.analytics.EnabledAnalyticsUserPropertiesUpdater$initialize$2", f = "AnalyticsUserPropertiesUpdater.kt", l = {}, m = "invokeSuspend")
    private final class DarkModeCollector extends SuspendLambda implements Function2 {
        public boolean darkMode;

        DarkModeCollector(Continuation<? super DarkModeCollector> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            DarkModeCollector darkModeCollector = new DarkModeCollector((Continuation) continuation);
            // A null emission would throw here while being unboxed into the primitive field.
            darkModeCollector.darkMode = (Boolean) obj;
            return (Continuation<Unit>) (Continuation) darkModeCollector;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Boolean value = (Boolean) obj;
            value.booleanValue();
            // Each call builds a fresh instance, so emissions never share a darkMode value.
            return ((DarkModeCollector) (Object) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(obj);
            boolean z = this.darkMode;
            Logger.debug("EnabledAnalyticsUserPropertiesUpdater", "Dark mode changed to: " + z + " - sending analytics");
            AnalyticsTracker3 tracker = EnabledAnalyticsUserPropertiesUpdater.this.analyticsTracker;
            UserProperty userIdProperty = UserProperty.USER_ID;
            tracker.setUserProperty("dark_mode", String.valueOf(z));
            return Unit.INSTANCE;
        }
    }

    public EnabledAnalyticsUserPropertiesUpdater(AnalyticsTracker3 analyticsTracker, AccountStateDependencies statisticsConfig, AccountState3 contextStateDispatcher, ReceiverRegistry localBroadcastManager, SourceWrapper getSanitizedInstallationId, DarkModeBL darkModelBL, DefaultCoroutineScope applicationScope) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(statisticsConfig, "statisticsConfig");
        Intrinsics.checkNotNullParameter(contextStateDispatcher, "contextStateDispatcher");
        Intrinsics.checkNotNullParameter(localBroadcastManager, "localBroadcastManager");
        Intrinsics.checkNotNullParameter(getSanitizedInstallationId, "getSanitizedInstallationId");
        Intrinsics.checkNotNullParameter(darkModelBL, "darkModelBL");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        this.analyticsTracker = analyticsTracker;
        this.statisticsConfig = statisticsConfig;
        this.contextStateDispatcher = contextStateDispatcher;
        this.localBroadcastManager = localBroadcastManager;
        this.darkModeBL = darkModelBL;
        this.applicationScope = applicationScope;
        UserProperty[] analyticsUserProperties = ConfigDefaults.ANALYTICS_USER_PROPERTIES;
        Intrinsics.checkNotNullExpressionValue(analyticsUserProperties, "ANALYTICS_USER_PROPERTIES");
        Set enabledProperties = ArrayUtils.toSet(analyticsUserProperties);
        // Each function maps the user id string, which may be null, to that property's value. This
        // order is the order in which sendUserProperties reports them.
        Iterable allProperties = CollectionUtils.listOf(new Pair(UserProperty.ACCESSIBILITY_1, new IndexedPropertyFunction(this, 1)), new Pair(UserProperty.ACCESSIBILITY_2, new TalkBackAwareLabelFunction(this)), new Pair(UserProperty.USER_ID, new UserIdPropertyFunction()), new Pair(UserProperty.IS_ADMIN, new AdminPropertyFunction(this, 0)), new Pair(UserProperty.USER_MULTI_LOGIN, new MultiLoginPropertyFunction(this)), new Pair(UserProperty.USER_LOGGED, new ForwardingFunction(this, 0)), new Pair(UserProperty.ACTIVATE_KINDRED, new KindredPropertyFunction(this)), new Pair(UserProperty.DARK_MODE, new DarkModePropertyFunction(this)));
        // Keep only the properties that are enabled for analytics.
        ArrayList arrayList = new ArrayList();
        Iterator it = allProperties.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // For example, if only USER_ID and DARK_MODE are enabled, userProperties ends up with
            // exactly those two pairs, USER_ID first.
            if (enabledProperties.contains(((Pair) next).first)) {
                arrayList.add(next);
            }
        }
        this.userProperties = arrayList;
        this.configReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Logger.debug("EnabledAnalyticsUserPropertiesUpdater", "Updating properties due config changed");
                EnabledAnalyticsUserPropertiesUpdater updater = EnabledAnalyticsUserPropertiesUpdater.this;
                AccountStateDependencies config = updater.statisticsConfig;
                // The broadcast is ignored unless the statistics enabled flag is currently true.
                if (config.enabledFlag.get().get()) {
                    Optional current = config.accountHolder.currentAccount.get();
                    Optional userId;
                    // With no current account the user id is empty, so sendUserProperties receives
                    // null and every property function must accept it.
                    if (!current.isPresent()) {
                        userId = Optional.EMPTY;
                    } else {
                        userId = Optional.of(((UserAccount) current.value).userId);
                    }
                    Intrinsics.checkNotNullExpressionValue(userId, "map(...)");
                    Object value = userId.value;
                    updater.sendUserProperties((String) (value == null ? null : value));
                }
            }
        };
    }

    /**
     * Invokes each kept function with str and stores its result under the property's key. An
     * exception from one function stops the loop before the remaining properties are sent.
     */
    public final void sendUserProperties(String str) {
        Iterator it = this.userProperties.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            UserProperty property = (UserProperty) pair.first;
            this.analyticsTracker.setUserProperty(property.key, (String) ((Function1) pair.second).invoke(str));
        }
    }

    @Override
    public final void start() {
        Logger.verbose("EnabledAnalyticsUserPropertiesUpdater", "initialize");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.elrefen.messenger.action.config_changed");
        Unit unit = Unit.INSTANCE;
        this.localBroadcastManager.registerReceiver(this.configReceiver, intentFilter);
        kotlinx.coroutines.Job job = this.updateJob;
        // A job that is null, finished or cancelled lets a new collector launch, while an active
        // one is left running.
        if (job == null || !job.isActive()) {
            BooleanStateFlow darkModeState = this.darkModeBL.darkModeState;
            DarkModeCollector darkModeCollector = new DarkModeCollector(null);
            OnEachFlow onEachFlow = new OnEachFlow(darkModeState, darkModeCollector);
            CollectFlowBlock collectBlock = new CollectFlowBlock(onEachFlow, null);
            // The job is launched in the application scope with default start, so collection
            // begins at once and runs until stop cancels it.
            this.updateJob = kotlinx.coroutines.BuildersKt.launch(this.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, collectBlock);
        }
        // Account changes are delivered on AppSchedulers.primary. Because
        // Functions.ON_ERROR_MISSING is the error handler, a stream error goes to RxJava's global
        // error handler rather than being handled here.
        AccountStateStream stateStream = this.contextStateDispatcher.accountStateChanges.observeOn(AppSchedulers.primary);
        ActionInvoker3 actionInvoker3 = new ActionInvoker3(this, 0);
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(actionInvoker3, 0);
        CallbackObserver observer = new CallbackObserver(consumerAdapter, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        stateStream.subscribe(observer);
        this.subscription = observer;
    }

    @Override
    public final void stop() {
        this.localBroadcastManager.unregisterReceiver(this.configReceiver);
        CallbackObserver observer = this.subscription;
        if (observer != null) {
            DisposableHelper.dispose(observer);
        }
        kotlinx.coroutines.Job job = this.updateJob;
        if (job != null) {
            // Cancelling ends the dark mode collection; clearing the field below lets the next
            // start launch a fresh job.
            job.cancel(null);
        }
        this.updateJob = null;
    }
}

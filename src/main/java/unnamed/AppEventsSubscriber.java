/*
 * Merges application events from two sources, the push relay and the highway event subject, into
 * one observable and forwards each item to an AppEventsHandler that is given this instance. The
 * constructor null-checks and stores the collaborators in public fields, so the handler can reach
 * them through the instance. It also puts a no-op disposable in subscription, so that field is
 * never null before subscribe runs. Calling subscribe builds the pipeline and replaces that
 * placeholder with the live observer. handledEvents starts as an empty HashSet.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventsSubscriber {
    public final GetAppEventsFromHighway getAppEventsFromHighway;
    public final FcmPushHandlerHolder getAppEventsFromPush;
    public final ProcessMvnoNotification processMvnoNotification;
    public final DisplayItem processDatamobMessageReceived;
    public final AppRatingController appRatingNotificationHandler;
    public final InboxWebStatusHandler inboxNotificationHandler;
    public final NotifyUsernameUpdatedEvent notifyUsernameUpdatedEvent;
    public final PendingPackagesProvider getUsersData;
    public final ValueHolder setConsentsGatheringIsRequiredByAppEvent;
    public final ForceRefreshMaintenanceInfo forceRefreshMaintenanceInfo;
    public final PushInAppMessageHandler pushInAppMessageHandler;
    public final PushInAppMessagesMapper pushInAppMessagesMapper;
    public final RenewSession renewSession;
    /**
     * Holds the handle to the current event pipeline: a RunnableDisposable around an empty
     * runnable until subscribe stores its CallbackObserver here.
     */
    public AtomicReference subscription;
    public final HashSet handledEvents;

    /**
     * Each argument is checked for null with its parameter name in the message, so a missing
     * dependency fails at construction and not later inside the handler.
     */
    public AppEventsSubscriber(GetAppEventsFromHighway getAppEventsFromHighway, FcmPushHandlerHolder getAppEventsFromPush, ProcessMvnoNotification processMvnoNotification, AppRatingController appRatingNotificationHandler, InboxWebStatusHandler inboxNotificationHandler, NotifyUsernameUpdatedEvent notifyUsernameUpdatedEvent, RenewSession renewSession, PendingPackagesProvider getUsersData, PushInAppMessageHandler pushInAppMessageHandler, PushInAppMessagesMapper pushInAppMessagesMapper, ForceRefreshMaintenanceInfo forceRefreshMaintenanceInfo, ValueHolder setConsentsGatheringIsRequiredByAppEvent, DisplayItem processDatamobMessageReceived) {
        Intrinsics.checkNotNullParameter(getAppEventsFromHighway, "getAppEventsFromHighway");
        Intrinsics.checkNotNullParameter(getAppEventsFromPush, "getAppEventsFromPush");
        Intrinsics.checkNotNullParameter(processMvnoNotification, "processMvnoNotification");
        Intrinsics.checkNotNullParameter(appRatingNotificationHandler, "appRatingNotificationHandler");
        Intrinsics.checkNotNullParameter(inboxNotificationHandler, "inboxNotificationHandler");
        Intrinsics.checkNotNullParameter(notifyUsernameUpdatedEvent, "notifyUsernameUpdatedEvent");
        Intrinsics.checkNotNullParameter(renewSession, "renewSession");
        Intrinsics.checkNotNullParameter(getUsersData, "getUsersData");
        Intrinsics.checkNotNullParameter(pushInAppMessageHandler, "pushInAppMessageHandler");
        Intrinsics.checkNotNullParameter(pushInAppMessagesMapper, "pushInAppMessagesMapper");
        Intrinsics.checkNotNullParameter(forceRefreshMaintenanceInfo, "forceRefreshMaintenanceInfo");
        Intrinsics.checkNotNullParameter(setConsentsGatheringIsRequiredByAppEvent, "setConsentsGatheringIsRequiredByAppEvent");
        Intrinsics.checkNotNullParameter(processDatamobMessageReceived, "processDatamobMessageReceived");
        this.getAppEventsFromHighway = getAppEventsFromHighway;
        this.getAppEventsFromPush = getAppEventsFromPush;
        this.processMvnoNotification = processMvnoNotification;
        this.appRatingNotificationHandler = appRatingNotificationHandler;
        this.inboxNotificationHandler = inboxNotificationHandler;
        this.notifyUsernameUpdatedEvent = notifyUsernameUpdatedEvent;
        this.renewSession = renewSession;
        this.getUsersData = getUsersData;
        this.pushInAppMessageHandler = pushInAppMessageHandler;
        this.pushInAppMessagesMapper = pushInAppMessagesMapper;
        this.forceRefreshMaintenanceInfo = forceRefreshMaintenanceInfo;
        this.setConsentsGatheringIsRequiredByAppEvent = setConsentsGatheringIsRequiredByAppEvent;
        this.processDatamobMessageReceived = processDatamobMessageReceived;
        this.subscription = new RunnableDisposable(Functions.EMPTY_RUNNABLE);
        this.handledEvents = new HashSet();
    }

    /**
     * Each call builds a fresh pipeline and stores its observer in subscription, replacing
     * whatever was stored there before.
     */
    public final void subscribe() {
        // Push branch: items from the push relay are mapped through a ToPmFunction wrapping
        // PushSubscriptionHandler(0).
        Subscribable pushEvents = this.getAppEventsFromPush.fcmPushHandler.pushRelay;
        PushSubscriptionHandler pushEventSelector = new PushSubscriptionHandler(0);
        ToPmFunction eventMapFunction = new ToPmFunction(pushEventSelector);
        // getClass() here serves as a null check: a null source throws NullPointerException before
        // any observable is built.
        pushEvents.getClass();
        BaseObservable2 pushObservable = new CombinedObservable(pushEvents, eventMapFunction);
        // Highway branch: events from the highway subject are first mapped with NamedPairMapper
        // and then passed through HighwayEventSelector(0) before joining the push branch.
        Subscribable highwayEvents = this.getAppEventsFromHighway.appEvents.getEventsSubject();
        NamedPairMapper namedPairMapper = new NamedPairMapper();
        MapperFunction mapperFunction = new MapperFunction(namedPairMapper);
        highwayEvents.getClass();
        CombinedObservable highwayObservable = new CombinedObservable(highwayEvents, mapperFunction);
        HighwayEventSelector highwayEventSelector = new HighwayEventSelector(0);
        FunctionAdapter2 functionAdapter2 = new FunctionAdapter2(highwayEventSelector);
        // Both branches feed one observable, so a single handler receives events from either
        // source.
        BaseObservable2 mergedObservable = pushObservable.mergeWith(new CombinedObservable(highwayObservable, functionAdapter2));
        // The handler is built around this instance, which gives it access to the collaborators in
        // the public fields above.
        ValueConsumer onEvent = (new AppEventsHandler(this))::invoke;
        mergedObservable.getClass();
        // Errors go to Functions.ON_ERROR_MISSING and completion to Functions.EMPTY_ACTION, so a failing stream does not
        // reach AppEventsHandler.
        CallbackObserver callbackObserver = new CallbackObserver(onEvent, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        mergedObservable.subscribe(callbackObserver);
        // Keeping the observer in subscription gives callers a handle to the live pipeline in
        // place of the placeholder.
        this.subscription = callbackObserver;
    }
}

/*
 * Routes one incoming app event to the collaborator that handles its payload type, as a Kotlin
 * one-argument function that returns Unit. All collaborators and the set of handled uuids come
 * from the subscriber given to the constructor. invoke first records the event's uuid, then
 * branches on the payload's runtime class. A payload type with no branch throws, except the
 * empty-type singleton, which is only logged. Push in-app payloads are mapped to a message.
 * Depending on its silent and deferred flags and an enabled check, the message is then opened at
 * once, queued, or forwarded with a marked URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.inappmessages.domain.model.NetworkInAppMessageId;
import com.elrefen.messenger.appevent.MvnoMessageDTO;
import com.elrefen.messenger.appevent.NotificationInboxMessageDTO;
import com.elrefen.messenger.appevent.PushInAppMessageDTO;
import com.elrefen.messenger.appevent.SecureDeviceEventDTO;
import com.elrefen.statistics.analytics.SessionOrigin;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AppEventsHandler implements Function1 {
    /**
     * Holds every collaborator plus the handledEvents set, so all handlers built on the same
     * subscriber share one history of processed uuids.
     */
    public final AppEventsSubscriber dependencies;

    public AppEventsHandler(AppEventsSubscriber appEventsSubscriber) {
        this.dependencies = appEventsSubscriber;
    }

    @Override
    public final Object invoke(Object obj) {
        AppEventsSubscriber subscriber = this.dependencies;
        EventWrapper eventWrapper = (EventWrapper) obj;
        // Fails at once on a null wrapper, before any field is read.
        Intrinsics.checkNotNull(eventWrapper);
        AppEventMessage appEventMessage = eventWrapper.message;
        String str = appEventMessage.uuid;
        // Events already seen (by uuid) are skipped
        if (!subscriber.handledEvents.contains(str)) {
            Logger.verbose("AppEventsDispatcher", "Processing event with " + str);
            // This code never records a null uuid, so events without one are not de-duplicated
            // here and are processed on every delivery.
            if (str != null) {
                subscriber.handledEvents.add(str);
            }
            Object appEventPayload = appEventMessage.messageDTO;
            DeliveryRoute deliveryRoute = eventWrapper.route;

            if (appEventPayload instanceof MvnoMessageDTO) {
                ProcessMvnoNotification processMvnoNotification = subscriber.processMvnoNotification;

                MvnoMessageDTO payload = (MvnoMessageDTO) appEventPayload;
                MvnoNotificationDisplayer notificationSink = processMvnoNotification.showMvnoNotification;

                InboxWebStatusHandler inboxStatusHandler = processMvnoNotification.inboxNotificationHandler;
                String str2 = payload.getAppBrand();
                // z is true when TimeUtils.isNotEmpty reports the brand as empty, or when the
                // brand equals the one literal, ignoring case; payloads with any other brand are
                // dropped without a log.
                boolean z = !TimeUtils.isNotEmpty(str2) || "MovistarES".equalsIgnoreCase(str2);

                if (z) {
                    // With a logged account, the notification is shown and any colour it carries
                    // is also stored as the icon badge; without one, it is only shown.
                    if (processMvnoNotification.hasLoggedAccount.get()) {
                        MvnoNotification notificationModel = NotificationMapping.toNotification(payload);
                        notificationSink.showNotification(notificationModel);
                        Integer num = notificationModel.color;
                        if (num != null) {
                            int intValue = num.intValue();
                            InboxWebStateReader inboxWebStateReader = inboxStatusHandler.businessLogic;
                            long currentTimeMillis = System.currentTimeMillis();
                            KeyValueStorageHolder keyValueStorageHolder = inboxWebStateReader.inboxWebStorage;

                            keyValueStorageHolder.getClass();
                            PrefsDataStore configRepository2 = keyValueStorageHolder.storage;

                            // The badge value and the time it was written are stored together, so
                            // the two keys always come from the same event.
                            configRepository2.putInt2(InboxSyncKeys.iconBadge, intValue);
                            configRepository2.putLong2(InboxSyncKeys.iconBadgeUpdatedAt, currentTimeMillis);
                        } else {
                            inboxStatusHandler.getClass();
                        }
                    } else {
                        notificationSink.showNotification(NotificationMapping.toNotification(payload));
                    }
                }
            } else if (appEventPayload instanceof TimestampSeconds) {
                AppRatingController appRatingController = subscriber.appRatingNotificationHandler;

                long j = ((TimestampSeconds) appEventPayload).seconds;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Locking the controller keeps the read-compare-write below atomic, so two rating
                // events cannot both pass the check before either stores its time.
                synchronized (appRatingController) {
                    long toMillis = timeUnit.toMillis(j);
                    AppRatingState appRatingState = appRatingController.stateProvider.get();
                    KeyValueStorage keyValueStorage = appRatingState.storage;

                    // The stored time defaults to 0, so on first use any positive timestamp is
                    // accepted; onComplete runs before the new time is stored.
                    ValueWrapper valueWrapper = AppRatingPreferences.notificationTime;
                    // Only newer notifications than the last stored one are handled
                    if (toMillis > keyValueStorage.getLong(valueWrapper, 0L)) {
                        appRatingController.onComplete();
                        appRatingState.storage.putLong2(valueWrapper, toMillis);
                    } else {
                        Logger.debug("AppRatingNotificationHandler", "AppRating notification ignored!");
                    }
                }
            } else if (appEventPayload instanceof NotificationInboxMessageDTO) {
                InboxWebStatusHandler inboxWebStatusHandler = subscriber.inboxNotificationHandler;

                NotificationInboxMessageDTO payload2 = (NotificationInboxMessageDTO) appEventPayload;
                // Status and unseen counter are passed through unchanged.
                inboxWebStatusHandler.onStatusChanged(payload2.getStatus(), payload2.getUnseenNotificationCounter());
            } else if (appEventPayload instanceof EmptyDefaults) {
                NotifyUsernameUpdatedEvent notifyUsernameUpdatedEvent = subscriber.notifyUsernameUpdatedEvent;

                // The username update is submitted as a job with the computing config, so invoke
                // returns without waiting for it.
                notifyUsernameUpdatedEvent.jobDispatcher.submit(JobConfig.computing, new DeferredTask2(notifyUsernameUpdatedEvent, 0));
            } else if (appEventPayload instanceof SessionConfigChangedEvent) {
                SessionOrigin analyticsEvent;

                // Route ordinal 0 maps to the push-notification origin and 1 to the highway
                // origin; any other route throws, so a new DeliveryRoute constant needs its own
                // branch here.
                int ordinal = deliveryRoute.ordinal();
                if (ordinal == 0) {
                    analyticsEvent = SessionOrigin.PUSH_NOTIFICATION_CONFIG_CHANGED;
                } else {
                    if (ordinal != 1) {
                        throw new UnexpectedStateException();
                    }
                    analyticsEvent = SessionOrigin.HIGHWAY_CONFIG_CHANGED;
                }
                subscriber.renewSession.connect(analyticsEvent);
            } else if (appEventPayload instanceof NoArgLambda) {
                subscriber.getUsersData.fetchPackages();
            } else if (appEventPayload instanceof PushInAppMessageDTO) {
                PushInAppMessagesMapper pushInAppMessagesMapper = subscriber.pushInAppMessagesMapper;

                PushInAppMessageDTO messageDTO = (PushInAppMessageDTO) appEventPayload;
                pushInAppMessagesMapper.getClass();
                String str3 = messageDTO.getToken();
                // A null token becomes "" only for the id hash below; the message itself still
                // receives the raw, possibly null, token.
                String str4 = str3 == null ? "" : str3;
                String redirectUrl = messageDTO.getUrl();
                // The Java literal is the regex \\, which matches one literal backslash; every
                // backslash is removed from the URL before it is parsed.
                Pattern compile = Pattern.compile("\\\\");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullParameter(redirectUrl, "input");
                String cleanRedirectUrl = compile.matcher(redirectUrl).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(cleanRedirectUrl, "replaceAll(...)");
                Uri uriParsed = Uri.parse(cleanRedirectUrl);
                String encodedPath = uriParsed.getPath();
                // The last path segment becomes the message id only when the path matches
                // urlMatcher; otherwise no message is built and the "could not be parsed" log
                // runs.
                String segment = (encodedPath == null || !pushInAppMessagesMapper.urlMatcher.matches(encodedPath)) ? null : uriParsed.getLastPathSegment();
                PushInAppMessage message = null;
                if (segment != null) {
                    // The notification id is the token's hash, so messages with equal tokens get
                    // equal ids, and all tokenless messages share the hash of "".
                    int id = str4.hashCode();
                    String str5 = null;
                    if (str3 != null) {
                        String nonNullToken = str3;
                        // For a token containing a colon, the first piece of splitting it on ":"
                        // becomes the notification tag, e.g. "a:b" gives "a"; without a colon, the
                        // tag stays null.
                        if (UrlUtils.contains(nonNullToken, ":")) {
                            str5 = CollectionsKt.first(UrlUtils.split(messageDTO.getToken(), new String[]{":"}, 6));
                        }
                    }
                    String trackingEvent = messageDTO.getTrackingLabel();
                    String title = messageDTO.getTitle();
                    String message2 = messageDTO.getMessage();
                    String image = messageDTO.getImage();
                    boolean isSilent = messageDTO.getSilent();
                    // Deferred is true only when the DTO flag is exactly TRUE; null counts as
                    // false.
                    Boolean isDeferred = Intrinsics.areEqual(messageDTO.getDeferred(), Boolean.TRUE);
                    message = new PushInAppMessage(segment, id, str5, trackingEvent, messageDTO.getToken(), cleanRedirectUrl, title, message2, image, isSilent, isDeferred);
                }
                if (message != null) {
                    PushInAppMessageHandler pushInAppMessageHandler = subscriber.pushInAppMessageHandler;
                    pushInAppMessageHandler.getClass();
                    PushInAppTrackingData trackingEvent2 = message.trackingEvent;
                    String inAppId = message.id;
                    // Silent messages skip the enabled check and are processed without a
                    // notification id or tag, then forwarded with false.
                    if (message.isSilent) {
                        pushInAppMessageHandler.processNotification(inAppId, null, null, trackingEvent2);
                        ProcessMvnoNotification loginService = pushInAppMessageHandler.loginService;
                        loginService.handleIncomingComm(message, false);
                    } else {
                        ProcessMvnoNotification loginService2 = pushInAppMessageHandler.loginService;
                        // If enabled, deferred messages are processed and queued, and the rest are
                        // queued, opened as an activity and tracked. If not, the message is
                        // processed with its id and tag, then forwarded with a marked URL and
                        // true.
                        if (pushInAppMessageHandler.isEnabledCheck.invoke().booleanValue()) {
                            if (Intrinsics.areEqual(message.isDeferred, Boolean.TRUE)) {
                                pushInAppMessageHandler.processNotification(message.id, null, null, message.trackingEvent);
                                pushInAppMessageHandler.loginService.handleIncomingComm(message, false);
                            } else {
                                loginService2.handleIncomingComm(message, false);
                                Context context = pushInAppMessageHandler.context;
                                CacheSource cacheSource = pushInAppMessageHandler.cacheSource;
                                IntentHelper intentHelper = pushInAppMessageHandler.intentHelper;
                                intentHelper.getClass();
                                NetworkInAppMessageId networkInAppMessageId = new NetworkInAppMessageId(inAppId);
                                cacheSource.getClass();
                                // The intent addresses the in-app message by the id taken from the
                                // URL's last path segment.
                                Intent intentB = CacheSource.createIntent(context, networkInAppMessageId, true, null);
                                // Required to start an activity from a non-activity context.
                                intentB.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intentB);
                                ResultCallback5 trackingSender = pushInAppMessageHandler.trackingSender;
                                trackingSender.onResult(trackingEvent2);
                            }
                        } else {
                            pushInAppMessageHandler.processNotification(inAppId, message.notificationId, message.notificationTag, trackingEvent2);
                            UrlBuilder urlBuilder = pushInAppMessageHandler.urlBuilder;
                            String originalUrl = message.url;
                            urlBuilder.getClass();
                            Intrinsics.checkNotNullParameter(originalUrl, "originalUrl");
                            Uri parsedUrl = Uri.parse(originalUrl);
                            String st = new Uri.Builder().scheme(parsedUrl.getScheme()).authority(parsedUrl.getAuthority()).encodedPath(parsedUrl.getEncodedPath()).encodedQuery(parsedUrl.getEncodedQuery()).appendQueryParameter("isPushInApp", "true").build().toString();
                            Intrinsics.checkNotNullExpressionValue(st, "run(...)");
                            // The copy matches the original in every field except url, which holds
                            // the rebuilt address.
                            PushInAppMessage messageCopy = new PushInAppMessage(message.id, message.notificationId, message.notificationTag, message.trackingLabel, message.token, st, message.title, message.message, message.image, message.isSilent, message.isDeferred);
                            loginService2.handleIncomingComm(messageCopy, true);
                        }
                    }
                } else {
                    Logger.info("AppEventsDispatcher", "Push in-app DTO could not be parsed");
                }
            } else if (appEventPayload instanceof MaintenanceRefreshEvent) {
                MaintenanceViewModel maintenanceViewModel = subscriber.forceRefreshMaintenanceInfo.maintenanceViewModel;

                Promise<Void, Throwable, Void> promise = maintenanceViewModel.fetchPromise;
                // A fetch still in flight is cancelled and cleared before a new one starts, so at
                // most one maintenance fetch stays tracked.
                if (promise != null) {
                    maintenanceViewModel.jobDispatcher.cancel(promise);
                    maintenanceViewModel.fetchPromise = null;
                }
                maintenanceViewModel.fetchMaintenanceConfig();
            } else if (appEventPayload instanceof ConsentsRequiredEvent) {
                StateHolder stateHolder = ((Source) subscriber.setConsentsGatheringIsRequiredByAppEvent.value).enabledState;
                Boolean required = Boolean.TRUE;
                // The consents-gathering state is set to true, with null as the first argument.
                stateHolder.updateState(null, required);
            } else if (appEventPayload instanceof SecureDeviceEventDTO) {
                DisplayItem displayItem = subscriber.processDatamobMessageReceived;

                String message3 = ((SecureDeviceEventDTO) appEventPayload).getCommand();
                displayItem.getClass();
                Intrinsics.checkNotNullParameter(message3, "message");
                WrappedFlow wrappedFlow = (WrappedFlow) displayItem.target;
                wrappedFlow.getClass();
                // tryEmit does not suspend, and its result is ignored, so a command the flow
                // cannot accept right now is lost.
                wrappedFlow.flow.tryEmit(message3);
            } else {
                // Only the empty-type singleton reaches the log; any other unmatched payload
                // throws, so each new DTO type needs its own branch above.
                if (!Intrinsics.areEqual(appEventPayload, EmptyTypeHolder.INSTANCE)) {
                    throw new UnexpectedStateException();
                }
                Logger.info("AppEventsDispatcher", "Unknown message received");
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        // Unit is returned both for processed events and for skipped duplicates.
        return kotlin.Unit.INSTANCE;
    }
}

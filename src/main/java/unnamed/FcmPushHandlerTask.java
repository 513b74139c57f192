/*
 * Processes one Firebase push as a Runnable: it seeds the campaign-mode state, hands the message
 * to the Axiros SDK wrapper, then handles the data map itself. Pushes aimed at a different
 * signed-in user are dropped. A full data notification has its JSON "data" entry parsed twice,
 * first for its type and then into that type's DTO, giving a message or ProcessingError that is
 * folded into the handler's callbacks with the push's uuid. Runs that get past the SDK step end by
 * tracking a push_received event tagged with the sender.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;
import com.squareup.moshi.Moshi;
import com.elrefen.commons.log.Logger;
import com.elrefen.core.push.PushParser;
import com.elrefen.messenger.appevent.MvnoMessageDTO;
import com.elrefen.messenger.appevent.NotificationInboxMessageDTO;
import com.elrefen.messenger.appevent.PushInAppMessageDTO;
import com.elrefen.messenger.appevent.SecureDeviceEventDTO;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FcmPushHandlerTask implements Runnable {
    public final PushHandler pushComponent;
    public final RemoteMessage remoteMessage;

    public FcmPushHandlerTask(PushHandler pushHandler, RemoteMessage remoteMessage) {
        this.pushComponent = pushHandler;
        this.remoteMessage = remoteMessage;
    }

    @Override
    public final void run() {
        PushHandler pushHandler = this.pushComponent;
        // Only an empty state is seeded with TENTATIVELY_DISABLED; a value already present,
        // whatever it is, is left untouched.
        StateSubject<CampaignModeState> stateSubject = pushHandler.disableCampaignModeTentatively.stateHolder.state;
        if (stateSubject.getValue() == null) {
            stateSubject.onNext(CampaignModeState.TENTATIVELY_DISABLED);
        }
        RemoteMessage remoteMessage = this.remoteMessage;
        // A null data map throws here, before any SDK sees the message, so none of the later steps
        // run, analytics included.
        Intrinsics.checkNotNullExpressionValue(remoteMessage.getData(), "getData(...)");
        // The SpatialBuzz step only null-checks its field and logs a fixed "false"; it never reads
        // the message.
        pushHandler.spatialBuzz.getClass();
        Logger.verbose("SpatialBuzz", "handles - feature present? false");
        com.elrefen.marketingcloud.MarketingCloud marketingCloudSdkWrapper = pushHandler.marketingCloud;
        Intrinsics.checkNotNullExpressionValue(remoteMessage.getData(), "getData(...)");
        // The marketing-cloud wrapper and its isFeatureEnabled() result are only null-checked, and
        // the message is not passed to it.
        marketingCloudSdkWrapper.getClass();
        marketingCloudSdkWrapper.isFeatureEnabled().getClass();
        AxirosWrapper axiros = pushHandler.axiros;
        axiros.getClass();
        // Axiros receives every message that gets this far, and processing continues once it
        // returns, so one push can be acted on both by the SDK and by the code below.
        axiros.sdk.handleMessage(remoteMessage);
        Logger.debug("FcmPushHandler", "Data not handled by any SDK");
        Map data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        handleAppMessage:
        {
            // Pushes addressed to another account than the signed-in one are skipped.
            if (data.containsKey("targetUserId")) {
                String targetUserId = (String) data.get("targetUserId");
                // With no current user the push is processed whatever targetUserId says, while a
                // key mapped to null never equals a signed-in id and is skipped. Example:
                // targetUserId "a" with user "b" is logged, and the break jumps straight to
                // analytics.
                UserInfo.User currentUser = pushHandler.userInfo.getUser().get().getValue();
                if (currentUser != null && !Intrinsics.areEqual(targetUserId, currentUser.getUserId())) {
                    Logger.info("FcmPushHandler",
                            "handleAppMessage: ignoring push for " + targetUserId + ", current is " + currentUser.getUserId() + ": " + data);
                    break handleAppMessage;
                }
            }
            // Only a "data" key marks a full data notification; without it nothing is parsed and
            // the run goes on to analytics.
            boolean containsKey = data.containsKey("data");
            if (!containsKey) {
                Logger.debug("FcmPushHandler", "handleAppMessage: not a full data notification");
            } else {
                Logger.debug("FcmPushHandler", "handleAppMessage: full data notification");
            }
            if (containsKey) {
                Logger.debug("FcmPushHandler",
                        "handleAppMessage: full data notification: \n "
                        + CollectionUtils2.joinToString((Iterable) data.entrySet(), " - ", null, null, null, 62));
                // A "data" key mapped to null skips both parsing and fold.
                String json = (String) data.get("data");
                if (json != null) {
                    // uuid may be null when the key is absent; it is passed to the EventForwarder
                    // built for fold below.
                    String uuid = (String) data.get("uuid");
                    Result3 result;
                    parse:
                    {
                        try {
                            // This first pass reads only the type; each case below parses the
                            // whole string again into its own DTO. Lenient mode accepts JSON that
                            // a strict reader would reject.
                            Moshi moshi = pushHandler.pushParser.getMoshiJson().moshi;
                            PushParser.NotificationType notificationType = moshi.adapter(PushParser.NotificationType.class)
                                    .lenient().fromJson(json);
                            String typeName;
                            if (notificationType != null) {
                                typeName = notificationType.getType();
                            } else {
                                typeName = null;
                            }
                            if (typeName != null) {
                                // Known types give a success result; an unknown type, a missing
                                // type or a null body all fall through to ProcessingError.
                                switch (typeName) {
                                    // username_updated and cc map to fixed singletons, so nothing
                                    // in the body beyond the type is read.
                                    case "username_updated":
                                        {
                                            EmptyDefaults message = EmptyDefaults.INSTANCE;
                                            result = new Result3.Right<>(message);
                                            break parse;
                                        }
                                    case "notification_inbox":
                                        {
                                            Object message = moshi.adapter(NotificationInboxMessageDTO.class).lenient()
                                                    .fromJson(json);
                                            // A body that parses to null fails this check, and the
                                            // catch below turns that into ProcessingError.
                                            Intrinsics.checkNotNull(message);
                                            result = new Result3.Right<>(message);
                                            break parse;
                                        }
                                    case "secure_device":
                                        {
                                            Object message = moshi.adapter(SecureDeviceEventDTO.class).lenient().fromJson(json);
                                            Intrinsics.checkNotNull(message);
                                            result = new Result3.Right<>(message);
                                            break parse;
                                        }
                                    case "cc":
                                        {
                                            SessionConfigChangedEvent message = SessionConfigChangedEvent.INSTANCE;
                                            result = new Result3.Right<>(message);
                                            break parse;
                                        }
                                    case "app_rating":
                                        {
                                            Object message = moshi.adapter(TimestampSeconds.class).lenient().fromJson(json);
                                            Intrinsics.checkNotNull(message);
                                            result = new Result3.Right<>(message);
                                            break parse;
                                        }
                                    case "mvno_v2":
                                        {
                                            Object message = moshi.adapter(MvnoMessageDTO.class).lenient().fromJson(json);
                                            Intrinsics.checkNotNull(message);
                                            result = new Result3.Right<>(message);
                                            break parse;
                                        }
                                    case "push_inapp":
                                        {
                                            Object message = moshi.adapter(PushInAppMessageDTO.class).lenient().fromJson(json);
                                            Intrinsics.checkNotNull(message);
                                            result = new Result3.Right<>(message);
                                            break parse;
                                        }
                                    default:
                                        break;
                                }
                            }
                            ProcessingError error = ProcessingError.INSTANCE;
                            result = new Result3.Left<>(error);
                        } catch (Exception e) {
                            ProcessingError error = ProcessingError.INSTANCE;
                            result = new Result3.Left<>(error);
                        }
                    }
                    // fold hands the outcome to one of its two callbacks; the EventForwarder gets
                    // this handler and the uuid.
                    result.fold(new ExtraChargesAvailabilityCheck(1), new EventForwarder(pushHandler, uuid));
                }
            }
        }
        String from = remoteMessage.getFrom();
        // A message without a sender is tracked as "unknown".
        String sender = from == null ? "unknown" : from;
        AnalyticsTracker2 pushReceivedTracker = pushHandler.pushReceivedTracker;
        pushReceivedTracker.getClass();
        // Pushes skipped for another user, non-data pushes and parse failures all reach this line,
        // so push_received counts messages received, not messages handled.
        AnalyticsEvent event = new AnalyticsEvent("push_received", sender);
        pushReceivedTracker.analytics.track(event);
    }
}

package unnamed;

import android.content.Context;

import com.elrefen.inappmessages.storage.PushMessageDO;
import com.elrefen.inappmessages.storage.PushMessagesDO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * What a push in-app message needs once parsed: its record among the stored push messages, the
 * notification it may be shown as (loginService), the screen that opens it, and open tracking.
 */
public final class PushInAppMessageHandler {
    public final Context context;
    public final KeyValueStorage storage;
    public final ProcessMvnoNotification loginService;
    public final Function0<Boolean> isEnabledCheck;
    public final CacheSource cacheSource;
    public final IntentHelper intentHelper;
    public final ResultCallback5 trackingSender;
    public final UrlBuilder urlBuilder;

    public PushInAppMessageHandler(Context context, KeyValueStorage storage, ProcessMvnoNotification loginService, Function0<Boolean> isEnabledCheck, CacheSource cacheSource, IntentHelper intentHelper, ResultCallback5 trackingSender, UrlBuilder urlBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(loginService, "showPushInAppNotification");
        Intrinsics.checkNotNullParameter(isEnabledCheck, "isPushInAppEnabled");
        this.context = context;
        this.storage = storage;
        this.loginService = loginService;
        this.isEnabledCheck = isEnabledCheck;
        this.cacheSource = cacheSource;
        this.intentHelper = intentHelper;
        this.trackingSender = trackingSender;
        this.urlBuilder = urlBuilder;
    }

    /**
     * Adds the message to the stored push messages, with the notification it is shown as (if any)
     * and its tracking label and token; a message already stored under the same id is replaced.
     */
    public final synchronized void processNotification(String id, Integer notificationId, String notificationTag, PushInAppTrackingData trackingData) {
        Intrinsics.checkNotNullParameter(id, "id");
        PushMessagesDO stored = storage.getValue(InAppMessagesKeys.PUSH_MESSAGES, PushMessagesDO.class);
        List<PushMessageDO> messages = new ArrayList<>();
        if (stored != null) {
            for (PushMessageDO message : stored.getPushMessages()) {
                if (!id.equals(message.getId())) {
                    messages.add(message);
                }
            }
        }
        messages.add(new PushMessageDO(id, notificationId, notificationTag,
                trackingData != null ? trackingData.label : null, trackingData != null ? trackingData.token : null));
        storage.putValue(InAppMessagesKeys.PUSH_MESSAGES, new PushMessagesDO(messages), PushMessagesDO.class);
    }
}

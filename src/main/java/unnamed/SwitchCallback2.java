/*
 * A one-argument callback whose behaviour depends on kind. Kind 0 receives a Throwable raised
 * while handling base64 content, and sends an INTERNAL_ERROR response built from the captured
 * Message through the handler's message sender. Any other kind receives a built Notification. If
 * the payload has content, the notification is posted, with a tag when one is set, and for tagged
 * posts the id is added to a string set in shared preferences under that tag. This kind always
 * returns a Deferred2 already resolved with true, whether or not anything was shown.
 */
package unnamed;

import kotlin.Unit;
import android.app.Notification;

import com.elrefen.deferred.Deferred2;
import com.elrefen.messenger.notifications.domain.NotificationFramework;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCallback2 implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object state;

    public SwitchCallback2(int kind, Object payload, Object state) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                DownloadBase64Handler messageContext = (DownloadBase64Handler) this.payload;
                Message message = (Message) this.state;
                Throwable throwable = (Throwable) argument;
                Intrinsics.checkNotNullParameter(throwable, "it");
                ErrorType type = ErrorType.INTERNAL_ERROR;
                // If getMessage() returns null, string concatenation appends the text "null" to
                // the description.
                String description = "Internal error processing base64 content: " + throwable.getMessage();
                messageContext.messageSender.send(message.createErrorResponse(type, description));
                return Unit.INSTANCE;
            }
            default: {
                NotificationPayload notificationPayload = (NotificationPayload) this.payload;
                MvnoNotificationBuilder dependencies = (MvnoNotificationBuilder) this.state;
                Notification notification = (Notification) argument;
                Intrinsics.checkNotNullParameter(notification, "notification");
                // With null content nothing is posted, but a resolved Deferred2 is still returned
                // below.
                if (notificationPayload.content != null) {
                    MvnoCommUseCases useCases = dependencies.notifyMvnoNotification;
                    String tag = notificationPayload.tag;
                    if (tag != null) {
                        ShowNotificationUseCase showNotificationUseCase = useCases.notifier;
                        int id = notificationPayload.notificationId;
                        NotificationFramework framework = (NotificationFramework) showNotificationUseCase.value;
                        // Posting with the same tag and id replaces the earlier notification, and
                        // the stored set then keeps a single entry for that id.
                        framework.notificationManager.notify(tag, id, notification);
                        KeyHolder mvnoCommRepository = useCases.repository;
                        String group = notificationPayload.tag;
                        // Ids are stored as strings: for example, id 42 under tag "promo" adds
                        // "42" to the set stored at key "promo".
                        String key = String.valueOf(notificationPayload.notificationId);
                        SettingsSource settingsSource = mvnoCommRepository.store;
                        // Remember the id shown under this tag
                        synchronized (settingsSource) {
                            HashSet<String> set;
                            // This inner lock is on the same object, and Java monitors are
                            // reentrant, so it does not block.
                            synchronized (settingsSource) {
                                // The returned set is copied because SharedPreferences forbids
                                // changing the set that getStringSet returns; a missing key gives
                                // an empty set.
                                set = new HashSet<>(((android.content.SharedPreferences) settingsSource.get()).getStringSet(group, new HashSet<>()));
                            }
                            set.add(key);
                            ((android.content.SharedPreferences) settingsSource.get()).edit().putStringSet(group, set).apply();
                        }
                    } else {
                        ShowNotificationUseCase showNotificationUseCase = useCases.notifier;
                        int id = notificationPayload.notificationId;
                        NotificationFramework framework = (NotificationFramework) showNotificationUseCase.value;
                        // Without a tag, the notification is posted by id alone, and nothing is
                        // recorded in preferences.
                        framework.notificationManager.notify(id, notification);
                    }
                }
                // The deferred is resolved before it is returned, so callers see true at once.
                Deferred2 result = dependencies.deferredFactory.create();
                result.resolve(Boolean.TRUE);
                return result;
            }
        }
    }
}

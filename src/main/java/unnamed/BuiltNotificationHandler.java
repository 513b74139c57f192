package unnamed;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.functions.Function1;

/**
 * Finishes the notification with the builder as it stands: once the builder is ready (with its
 * image, if any), and also when the image could not be put on it (then without the image).
 */
public final class BuiltNotificationHandler implements Function1<Object, com.elrefen.deferred.Promise<Object, Object, Object>> {
    public final MvnoNotificationBuilder presenter;
    public final NotificationCompat.Builder builder;
    public final MvnoNotification item;

    public BuiltNotificationHandler(MvnoNotificationBuilder presenter, NotificationCompat.Builder builder, MvnoNotification item) {
        this.presenter = presenter;
        this.builder = builder;
        this.item = item;
    }

    @Override
    public com.elrefen.deferred.Promise<Object, Object, Object> invoke(Object built) {
        return presenter.showNotification(builder, item);
    }
}

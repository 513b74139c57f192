package unnamed;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.functions.Function1;

/**
 * When the image could not be put on the notification, finishes the notification without it.
 */
public final class BuildFailureHandler implements Function1<Object, com.elrefen.deferred.Promise<Object, Object, Object>> {
    public final MvnoNotificationBuilder presenter;
    public final NotificationCompat.Builder builder;
    public final MvnoNotification item;

    public BuildFailureHandler(MvnoNotificationBuilder presenter, NotificationCompat.Builder builder, MvnoNotification item) {
        this.presenter = presenter;
        this.builder = builder;
        this.item = item;
    }

    @Override
    public com.elrefen.deferred.Promise<Object, Object, Object> invoke(Object failure) {
        return presenter.showNotification(builder, item);
    }
}

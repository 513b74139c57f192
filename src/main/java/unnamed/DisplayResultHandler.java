/*
 * Posts the built notification it receives through the system NotificationManager, then returns a
 * new deferred from the builder, already resolved with true.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Posts the finished MVNO notification under its tag and id; the promise returned resolves with
 * true once it is posted.
 */
public final class DisplayResultHandler implements Function1<Object, com.elrefen.deferred.Promise<Object, Object, Object>> {
    public final int kind;
    public final MvnoNotification item;
    public final MvnoNotificationBuilder presenter;

    public DisplayResultHandler(int kind, MvnoNotification item, MvnoNotificationBuilder presenter) {
        this.kind = kind;
        this.item = item;
        this.presenter = presenter;
    }

    @Override
    public com.elrefen.deferred.Promise<Object, Object, Object> invoke(Object notification) {
        NotificationManager manager = (NotificationManager) presenter.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android keys a posted notification by tag and id together, so posting again with the
        // same pair replaces this one instead of adding another.
        manager.notify(item.tag, item.notificationId, (Notification) notification);
        return presenter.deferredFactory.createDeferred().resolve(Boolean.TRUE);
    }
}

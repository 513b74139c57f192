package unnamed;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import com.elrefen.commons.log.Logger;

/**
 * Loads the image of an MVNO notification on the background executor and puts it on the
 * notification as a big picture and large icon; the deferred resolves with the builder, or is
 * rejected with the failure when the image can't be loaded.
 */
public final class NotificationImageLoader implements Runnable {
    public final MvnoNotificationBuilder presenter;
    public final MvnoNotification item;
    public final NotificationCompat.Builder builder;
    public final com.elrefen.deferred.Deferred deferred;

    public NotificationImageLoader(MvnoNotificationBuilder presenter, MvnoNotification item, NotificationCompat.Builder builder, com.elrefen.deferred.Deferred deferred) {
        this.presenter = presenter;
        this.item = item;
        this.builder = builder;
        this.deferred = deferred;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = presenter.imageLoader.loadFromPath(item.imageUrl).getBitmapSync();
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
            style.bigPicture(bitmap);
            style.setBigContentTitle(item.bigContentTitle);
            style.setSummaryText(presenter.buildMessageText(item));
            builder.setLargeIcon(bitmap);
            builder.setStyle(style);
            deferred.resolve(builder);
        } catch (RuntimeException e) {
            Logger.error("ShowMvnoNotification", "Image " + item.imageUrl + " could not be loaded: " + e);
            deferred.reject(e);
        }
    }
}

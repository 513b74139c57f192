/*
 * Posts a notification saying a status photo came from the camera, then completes the deferred
 * with a success result.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

public final class CameraPhotoStatusTask implements Task {
    public final PhotoViewModel owner;
    public final int notificationId;
    public final Deferred2 deferred;

    public CameraPhotoStatusTask(PhotoViewModel owner, int notificationId, Deferred2 deferred) {
        this.owner = owner;
        this.notificationId = notificationId;
        this.deferred = deferred;
    }

    @Override
    public void run() {
        owner.notifier.notify(notificationId, owner.strings.getString(ResStrings.new_status_photo_from_camera));
        // Completion runs only after notify returns, so an exception from the notifier leaves the
        // deferred unresolved.
        deferred.complete(TaskResult.Success.INSTANCE);
    }
}

/*
 * Runs the delete-photo action for a list position. It logs the action, clears the pending photo
 * and applies AvatarAction to the current avatar value, if there is one. It then shows an
 * indefinite snackbar with a close action and records a final-success analytics event. Only after
 * all of these does it resolve the deferred with PhotoResult.Deleted, so anything waiting on that
 * deferred sees the finished state.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Deferred2;

import kotlin.jvm.functions.Function0;

public final class DeletePhotoFunction implements Function0 {

    public final PhotoViewModel viewModel;
    public final int position;
    public final Deferred2 deferred;

    public DeletePhotoFunction(PhotoViewModel viewModel, int position, Deferred2 deferred) {
        this.viewModel = viewModel;
        this.position = position;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke() {
        PhotoViewModel viewModel = this.viewModel;
        PhotoTracker tracker = viewModel.tracker;
        tracker.trackAction(position, viewModel.stringProvider.getString(ResStrings.new_status_delete_photo));
        viewModel.pendingPhoto.set(null);
        AvatarStore avatarStore = viewModel.avatarStore;
        Optional avatar = avatarStore.avatarSource.get();
        AvatarAction action = new AvatarAction(avatarStore, 0);
        Object value = avatar.value;
        // An empty avatar Optional skips the store action, but the snackbar, analytics and
        // resolution still happen.
        if (value != null) {
            action.invoke(value);
        }
        SnackbarBuilder snackbar = viewModel.snackbarHelper.factory.make(ResStrings.profile_avatar_photo_removed);
        snackbar.setAction(ResStrings.snackbar_close_action, ResStrings.snackbar_close_action_content_description, new DismissAction());
        // INDEFINITE keeps the snackbar up until the close action dismisses it.
        snackbar.setDuration(SnackbarDuration.INDEFINITE);
        snackbar.show();
        tracker.analytics.trackEvent(EventFactory.create(
                "flow_final_success",
                new EventParameter("photo_profile_deleted", 1)
        ));

        PhotoResult.Deleted result = PhotoResult.Deleted.INSTANCE;

        deferred.resolve(result);
        return Unit.INSTANCE;
    }

}

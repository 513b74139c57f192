/*
 * Asks the user to confirm deleting the avatar at photoIndex. Yes runs DeletePhotoAction on the
 * same model, index and deferred. No and cancelling the dialog both run one ResolveDeferredLambda
 * on that deferred.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

public final class DeleteAvatarDialogAction implements Action {
    public final PhotoViewModel photoViewModel;
    public final int photoIndex;
    public final Deferred2 deferred;

    public DeleteAvatarDialogAction(
            PhotoViewModel photoViewModel, int photoIndex, Deferred2 deferred) {
        this.photoViewModel = photoViewModel;
        this.photoIndex = photoIndex;
        this.deferred = deferred;
    }

    @Override
    public final void run() {
        DeletePhotoAction deletePhotoAction = new DeletePhotoAction(photoViewModel, photoIndex, deferred);
        ResolveDeferredLambda resolveDeferredWithNullAction = new ResolveDeferredLambda(deferred);
        DialogBuilder builder =
                photoViewModel.dialogs.create(ResStrings.profile_delete_avatar_confirmation_dialog_message);
        builder.setNegativeButton(
                ResStrings.dialog_generic_option_no,
                new DialogActionClickListener(resolveDeferredWithNullAction));
        builder.setPositiveButton(
                ResStrings.dialog_generic_option_yes,
                new DialogButtonListener(deletePhotoAction, 0));
        DismissListener dismissListener = new DismissListener(resolveDeferredWithNullAction, 0);
        // The cancel listener on the builder params sends the cancel path to the same lambda as
        // the no button, so the deferred is handled whichever way the dialog closes.
        builder.params.onCancelListener = dismissListener;
        DialogPresenter.show(builder);
    }
}

/*
 * A delete-dialog action that removes the avatar and reports it as deleted to the waiting job.
 */
package com.elrefen.messenger.settings.ui.viewmodel

import com.lordalin.mistica.feedback.SnackbarLength
import unnamed.AvatarEvent
import unnamed.Job
import unnamed.SnackbarActionListener
import unnamed.StringResources

private class RemoveAvatarAction(private val model: AvatarItemViewModel,
                                 private val index : Int,
                                 private val callback: Job<AvatarEvent, Void, Void>) : DeleteConfirmDialogAction {
    override fun invoke() {
        // First records the chosen entry's position and label. It then clears the current path
        // before calling the delete use case, builds an indefinite removed-photo snackbar, and
        // dispatches Deleted last.
        model.analyticsTracker.trackProfilePhotoOptionSelected(index, model.resourceProvider.getString(StringResources.new_status_delete_photo))
        model.currentAvatarPath.set(null)
        model.deleteUserAvatar.deleteAvatar()
        model.snackbarFactory.feedback.create(StringResources.profile_avatar_photo_removed).apply {
            setAction(StringResources.snackbar_close_action, SnackbarActionListener())
            duration = SnackbarLength.INDEFINITE
        }
        callback.dispatch(AvatarEvent.Deleted)
    }
}

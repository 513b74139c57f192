/*
 * Removes the current user's avatar, but only when a current user exists. It deletes the stored
 * profile photo path, queues the avatar file for deletion in a background job and sets the avatar
 * preference flag to false. It then saves the user with UserAvatar.NONE and tells every avatar
 * listener of the change.
 */
package com.elrefen.messenger.settings.usecase

import android.net.Uri
import android.os.Environment
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.messenger.users.ioc.UpdateUserInfoData
import java.io.File
import unnamed.AvatarDependencies
import unnamed.AvatarStorage
import unnamed.CurrentUser
import unnamed.CurrentUserRepository
import unnamed.FileDeleteTask
import unnamed.Optional
import unnamed.PhotoRequest
import unnamed.PhotoType
import unnamed.PinPreferenceKeys
import unnamed.UserAvatar
import unnamed.UserAvatarChangeDispatcher
import unnamed.UserPhotoRepository

class DeleteUserAvatar constructor(
  private val currentUserRepository: CurrentUserRepository,
  private val userPhotoRepository: UserPhotoRepository,
  private val updateUserInfoData: UpdateUserInfoData,
  private val userAvatarChangeDispatcher: UserAvatarChangeDispatcher,
  private val avatarStorage: AvatarStorage,
  private val avatarDependencies: AvatarDependencies
) {

  operator fun invoke() {
    currentUserRepository.get().ifPresent(
      { currentUser: CurrentUser ->
        userPhotoRepository.localDataSource.storage
          .deletePath(PhotoRequest(PhotoType.PROFILE.value, currentUser.userId))

        // A null path skips file deletion, while the other cleanup steps still run.
        val avatarUriPath = currentUser.avatar.path.value
        avatarUriPath?.let {
          val container = Uri.parse(avatarUriPath)
          avatarStorage.fileStorage.run {
            val lastPathSegment = container.lastPathSegment
            // Only the last segment of the stored path is kept and resolved against the pictures
            // directory, so the file deleted is the one with that name in that directory.
            val avatarFile = File(getDirectory(Environment.DIRECTORY_PICTURES), lastPathSegment)
            // Deletion is handed to the job executor in the background, so invoke can return
            // before the file is gone.
            jobExecutor.execute(
              JobConfig.BACKGROUND,
              FileDeleteTask(avatarFile, 18)
            )
          }
        }

        // The flag is cleared before the user is updated, so anything that reacts to the update
        // already sees no avatar set.
        avatarDependencies.settingsComponent.settings.preferences.put(PinPreferenceKeys.AVATAR, false)
        currentUser.avatar = UserAvatar.NONE
        updateUserInfoData.update(Optional(currentUser))

        // Listeners receive UserAvatar.NONE, read back from the user after the update.
        val currentAvatar = currentUser.avatar
        userAvatarChangeDispatcher.listeners.forEach { listener -> listener.onAvatarChanged(currentAvatar) }
      })
  }
}

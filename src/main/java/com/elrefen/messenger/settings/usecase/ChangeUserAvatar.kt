/*
 * Replaces the current user's avatar with an image given by a URI, but only when a current user is
 * present. The image bytes are copied into a new file in avatar storage. The file path is then
 * saved as the profile photo and on the user, the updated user is pushed through
 * UpdateUserInfoData, and every registered avatar listener is notified.
 */
package com.elrefen.messenger.settings.usecase

import android.net.Uri
import com.elrefen.messenger.users.ioc.UpdateUserInfoData
import java.io.FileOutputStream
import java.io.OutputStream
import unnamed.AvatarFileStorage
import unnamed.AvatarStorage
import unnamed.CurrentUser
import unnamed.CurrentUserRepository
import unnamed.Optional
import unnamed.PhotoRequest
import unnamed.PhotoType
import unnamed.Strings
import unnamed.UserAvatar
import unnamed.UserAvatarChangeDispatcher
import unnamed.UserPhotoRepository
import unnamed.ValueHolder

class ChangeUserAvatar constructor(
  private val avatarStorage: AvatarStorage,
  private val currentUserRepository: CurrentUserRepository,
  private val userAvatarChangeDispatcher: UserAvatarChangeDispatcher,
  private val userPhotoRepository: UserPhotoRepository,
  private val updateUserInfoData: UpdateUserInfoData
) {

  /**
   * With no current user the lambda never runs, so the method returns whatever the unset
   * ValueHolder holds.
   */
  fun fromLocal(newAvatarUri: String): UserAvatar {
    val userAvatar = ValueHolder<UserAvatar>()

    currentUserRepository.get().ifPresent(
      { currentUser: CurrentUser ->
        // Copies the picked image into the app's own storage
        val fileStorage = avatarStorage.fileStorage
        val avatarFile = fileStorage
          .createFile(Strings.uniqueName("av", System.currentTimeMillis()))
        val inputStream = fileStorage.resolver.openInputStream(Uri.parse(newAvatarUri))
        var outputStream: OutputStream? = null
        try {
          outputStream = FileOutputStream(avatarFile)
          val buff = ByteArray(1024)
          // If the resolver gives no stream, the `!!` throws, and the finally block still closes
          // the output already opened.
          var len = inputStream!!.read(buff)
          // A read of 0 or -1 ends the copy; with the 1024-byte buffer, a 2500-byte image is
          // written as 1024, 1024 and 452 bytes.
          while (len > 0) {
            outputStream.write(buff, 0, len)
            len = inputStream.read(buff)
          }
        } finally {
          AvatarFileStorage.closeQuietly(inputStream)
          AvatarFileStorage.closeQuietly(outputStream)
        }

        val avatarPath = avatarFile.absolutePath
        val userId = currentUser.userId
        userPhotoRepository.localDataSource.storage
          .storePath(PhotoRequest(PhotoType.PROFILE.value, userId), avatarPath)
        currentUser.avatar = UserAvatar(avatarPath)
        updateUserInfoData.update(Optional(currentUser))

        val currentAvatar = currentUser.avatar
        // Listeners get the new avatar only after the user update has been issued.
        userAvatarChangeDispatcher.listeners.forEach { listener -> listener.onAvatarChanged(currentAvatar) }

        userAvatar.value = currentUser.avatar
      })
    return userAvatar.value
  }
}

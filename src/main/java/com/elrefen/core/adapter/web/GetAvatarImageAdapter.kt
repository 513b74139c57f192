/*
 * Turns the own profile's avatar into a PNG data URI by reading a locally stored copy of the
 * picture and Base64-encoding it. The profile promise is mapped on the Default execution mode, and
 * a missing or empty avatar URL yields null instead of a string.
 */
package com.elrefen.core.adapter.web

import android.net.Uri
import android.os.Environment
import android.util.Base64OutputStream
import com.elrefen.deferred.Execution
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseMapping
import com.elrefen.messenger.settings.usecase.GetOwnProfileUseCase
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import unnamed.FileHelper
import unnamed.GetAvatarImage

class GetAvatarImageAdapter(private val getOwnProfile: GetOwnProfileUseCase,
    private val fileHelper: FileHelper) : GetAvatarImage {

  override fun getAvatarImage(): Promise<String, Exception, Unit> =
      PromiseMapping.mapDone(
          getOwnProfile.execute(),
          Execution.Mode.Default,
          { ownProfile ->
            val avatarUrlResolved = ownProfile.profile.avatar.url.value

            if (avatarUrlResolved.isNullOrEmpty()) {
              null
            } else {
              // The file name is the last segment of the URL path, so a URL ending in
              // /avatars/abc.png looks for abc.png in the pictures directory.
              val avatarName = Uri.parse(avatarUrlResolved).lastPathSegment
              val directory = fileHelper.getDirectory(Environment.DIRECTORY_PICTURES)
              val serverPictureFile = File(directory, avatarName)

              // Flag 0 is Base64.DEFAULT, which breaks the encoded text into lines.
              val base64Picture = ByteArrayOutputStream().use { localPicture ->
                Base64OutputStream(localPicture, 0).use { outputStream ->
                  FileInputStream(serverPictureFile).use { input ->
                    val buffer = ByteArray(8 * 1024)
                    var n = input.read(buffer)
                    // read returns -1 at end of file, which ends the copy loop.
                    while (n >= 0) {
                      outputStream.write(buffer, 0, n)
                      n = input.read(buffer)
                    }
                  }
                }
                // The encoder stream is already closed here, so its final padded block has been
                // flushed into the byte buffer before it is read.
                localPicture.toString()
              }

              "data:image/png;base64,$base64Picture"
            }
          }
      )

}

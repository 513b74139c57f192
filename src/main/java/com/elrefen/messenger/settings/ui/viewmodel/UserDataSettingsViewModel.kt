package com.elrefen.messenger.settings.ui.viewmodel

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * The profile screen's state beside its settings list: the photo the camera was asked for, the
 * avatar's settings, and what a granted camera permission leads to.
 */
class UserDataSettingsViewModel(
    val photoState: PhotoState,
    val avatarSettings: AvatarSettings,
    val cameraPermissionFactory: CameraPermissionFactory,
)

/**
 * Where the camera puts the photo it was asked to take; handed on once, when the camera returns.
 */
class PhotoState {
    var cameraPhotoUri: Uri? = null

    fun takePhotoFromCamera(): Uri? = cameraPhotoUri.also { cameraPhotoUri = null }
}

/**
 * The avatar's settings of the profile screen. Its view model, [AvatarItemViewModel], is not built
 * (its options, use cases and storage are not in the tree), so nothing sets it yet; only a picked
 * photo reaches it, and nothing built offers the pick.
 */
class AvatarSettings {
    lateinit var avatarItemViewModel: AvatarItem

    interface AvatarItem {
        fun onChangeAvatar(newAvatarUri: String, callback: SettingsViewModel)
    }
}

class CameraPermissionFactory {
    fun create(fragment: Fragment, photoState: PhotoState) = CameraPermission(fragment, photoState)
}

/**
 * The answer to the camera permission request: once granted, the camera is asked for a photo of
 * the screen's pictures folder, whose location the photo state keeps for the camera's result.
 */
class CameraPermission(private val fragment: Fragment, private val photoState: PhotoState) {

    fun requestLaunchCamera(grantResults: IntArray) {
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            return
        }
        val context = fragment.requireContext()
        val photo = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar" + System.currentTimeMillis() + ".jpg")
        val uri = FileProvider.getUriForFile(context, context.packageName + ".file.provider", photo)
        photoState.cameraPhotoUri = uri
        fragment.startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
            CAMERA_REQUEST_CODE
        )
    }

    private companion object {
        /** The request code whose result the profile's settings fragment reads as the camera's. */
        const val CAMERA_REQUEST_CODE = 214
    }
}

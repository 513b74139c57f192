/*
 * Holds the profile avatar state and runs its change, view and delete flows. It keeps two
 * observable paths, original and current, and only these decide equality. setAvatarPath,
 * onChangeAvatar and the delete action update the current path. onClickAvatar opens an options
 * dialog whose entries share this model and one Deferred, which the caller gets back and which the
 * chosen option or the dialog's cancel listener receives.
 */
package com.elrefen.messenger.settings.ui.viewmodel

import androidx.databinding.ObservableField
import com.lordalin.mistica.feedback.SnackbarLength
import com.elrefen.deferred.Deferred
import com.elrefen.messenger.settings.usecase.ChangeUserAvatar
import com.elrefen.messenger.settings.usecase.DeleteUserAvatar
import com.elrefen.statistics.analytics.OwnProfileAnalyticsTracker
import unnamed.BaseViewModel
import unnamed.CameraOption
import unnamed.ColorUtils
import unnamed.DeferredCancelListener
import unnamed.DeferredFactory
import unnamed.DrawableResources
import unnamed.ErrorColors
import unnamed.FeedbackProvider2
import unnamed.GalleryOption
import unnamed.OptionItem
import unnamed.OptionsDialog
import unnamed.ResourceProvider
import unnamed.SnackbarActionListener
import unnamed.SnackbarFactory
import unnamed.StringResources
import unnamed.ThemeColors
import unnamed.UserDataSource
import unnamed.ViewAvatarOption

/**
 * Implemented by CancelAvatarAction and RemoveAvatarAction, each of which dispatches an
 * AvatarEvent when invoked.
 */
typealias DeleteConfirmDialogAction = () -> Unit

class AvatarItemViewModel(
        val userDataSource: UserDataSource,
        val analyticsTracker: OwnProfileAnalyticsTracker,
        val feedbackProvider: FeedbackProvider2,
        val changeUserAvatar: ChangeUserAvatar,
        val resourceProvider: ResourceProvider,
        val deleteUserAvatar: DeleteUserAvatar,
        val snackbarFactory: SnackbarFactory,
        val deferredFactory: DeferredFactory) : BaseViewModel() {

    val originalAvatarPath: ObservableField<String> = ObservableField()
    val currentAvatarPath: ObservableField<String> = ObservableField()

    companion object {
        // Offsets on the running index: VIEW_OPTION moves the start when the view entry is
        // present, and the others give each entry's position after that move.
        private const val VIEW_OPTION = 1
        private const val CAMERA_OPTION = 0
        private const val GALLERY_OPTION = 1
        private const val DELETE_OPTION = 2
    }

    interface Callback {
        fun onComplete()
    }

    fun onChangeAvatar(newAvatarUri: String, callback: Callback) {
        // A null result from changeAvatar skips everything. On success the new path becomes
        // current, a feedback snackbar with a close action and indefinite length is built, and the
        // callback runs last.
        changeUserAvatar.changeAvatar(newAvatarUri)?.run {
            ifSuccess { path ->
                currentAvatarPath.set(path)
                snackbarFactory.feedback.create(StringResources.profile_avatar_photo_changed).apply {
                    setAction(StringResources.snackbar_close_action, SnackbarActionListener())
                    duration =
                        SnackbarLength.INDEFINITE
                }
                callback.onComplete()
            }
        }
    }

    fun onClickAvatar(profileOnboarding: Boolean) : Deferred {
        // Created before the dialog and returned at once, so the caller has it before any option
        // is picked.
        val resultDeferred: Deferred = deferredFactory.create()
        analyticsTracker.trackPhotoTapped()
        feedbackProvider.context.let { context ->
            val items = ArrayList<OptionItem>()
            // Option positions start at 1 for tracking
            var index = 1

            // Viewing is offered only when there is a current avatar, and it moves the tracking
            // index by one. For example, with an avatar the camera is 2, the gallery 3 and delete
            // 4. Without one, the camera is 1 and the gallery 2.
            if (currentAvatarPath.get() != null) {
                val view = OptionItem(DrawableResources.icn_view,
                    StringResources.profile_see_your_avatar,
                    ColorUtils.getColor(ThemeColors.colorTextPrimary, context),
                    ViewAvatarOption(this@AvatarItemViewModel, resultDeferred))
                items.add(view)
                index += VIEW_OPTION
            }

            val camera = OptionItem(DrawableResources.icn_chatbar_camera_default,
                    StringResources.new_status_photo_from_camera,
                    ColorUtils.getColor(ThemeColors.colorTextPrimary, context),
                    CameraOption(this@AvatarItemViewModel, index + CAMERA_OPTION, profileOnboarding, resultDeferred))
            items.add(camera)
            val gallery = OptionItem(DrawableResources.icn_chatbar_gallery_default,
                    StringResources.new_status_photo_from_gallery,
                    ColorUtils.getColor(ThemeColors.colorTextPrimary, context),
                    GalleryOption(this@AvatarItemViewModel, index + GALLERY_OPTION, profileOnboarding,
                            resultDeferred))
            items.add(gallery)
            // Delete appears only when there is a current avatar and uses the error color.
            if (currentAvatarPath.get() != null) {
                val delete = OptionItem(DrawableResources.icn_delete_picture,
                        StringResources.new_status_delete_photo,
                        ColorUtils.getColor(ErrorColors.colorError, context),
                        DeleteAvatarOption(this@AvatarItemViewModel, index + DELETE_OPTION, resultDeferred))
                items.add(delete)
            }

            val optionsDialog = OptionsDialog(context)
            optionsDialog.setItems(items)
            // The cancel listener gets the same Deferred that the options hold.
            optionsDialog.setOnCancelListener(DeferredCancelListener(resultDeferred))
            optionsDialog.show()
        }
        return resultDeferred
    }

    fun setAvatarPath(avatarPath: String) {
        // ORs into the inherited changed flag, so once true it stays true here. With current "a"
        // and new "a" the flag is left as it was, while a null current or "b" sets it.
        changed = changed or (currentAvatarPath.get() == null || currentAvatarPath.get() != avatarPath)
        currentAvatarPath.set(avatarPath)
    }

    /**
     * Equal only for the same class with equal original and current paths, and the null branch
     * matches when both originals are null.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val otherModel = other as AvatarItemViewModel
        return (if (originalAvatarPath.get() != null) {
            originalAvatarPath.get() == otherModel.originalAvatarPath.get()
        } else {
            otherModel.originalAvatarPath.get() == null
        })
                && currentAvatarPath.get() == otherModel.currentAvatarPath.get()
    }

    override fun hashCode(): Int {
        // Hashes the same two paths as equals, with null counted as 0, so equal models hash alike.
        var result = originalAvatarPath.get()?.hashCode() ?: 0
        result = 31 * result + (currentAvatarPath.get()?.hashCode() ?: 0)
        return result
    }

}

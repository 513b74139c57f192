/*
 * Hosts the profile settings screen and sends avatar results from the camera, the gallery and the
 * permission dialog to the avatar view model. Camera results read the captured photo from the
 * shared photoState, while gallery results take the URI from the returned Intent. Both call
 * onChangeAvatar with the settings view model as the completion callback. Whenever the menu
 * becomes visible, the action bar gets the profile title, and a flag retries this in onViewCreated
 * if no activity was attached yet.
 */
package com.elrefen.messenger.settings.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.settings.ui.viewmodel.SettingsViewModel
import com.elrefen.messenger.settings.ui.viewmodel.UserDataSettingsViewModel
import unnamed.FragmentModule
import unnamed.LocalizedActivity
import unnamed.ItemRendererAdapter
import unnamed.Optional
import unnamed.StringResources
import unnamed.ComponentBuilder

class UserDataSettingsFragment : SettingsFragment() {
    override lateinit var viewModel: SettingsViewModel
    override lateinit var itemRendererAdapter: ItemRendererAdapter
    /**
     * Set when the menu becomes visible and cleared only once an attached activity is found, so a
     * failed title update is retried in onViewCreated.
     */
    private var needsToUpdateToolbar = false
    lateinit var userDataSettingsViewModel: UserDataSettingsViewModel

    @SuppressLint("RestrictedApi")
    private fun updateActionBarTitle() {
        getBaseActivityIfAttached().ifPresent {
            val actionBar = it.supportActionBar
            // With no options menu or action bar the title stays as it is, but the flag is still
            // cleared.
            if (hasOptionsMenu() && actionBar != null) {
                actionBar.setTitle(StringResources.main_navigation_title_profile)
                actionBar.setSubtitle(null)
            }
            needsToUpdateToolbar = false
        }
    }

    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<out UserDataSettingsFragment> {
        // Class.cast throws ClassCastException if the activity's presenter does not implement
        // ComponentFactory.
        val componentFactory = ComponentFactory::class.java.cast(ioCActivity.presenter)
        return componentFactory.create(FragmentModule(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            CREATE_NEW_AVATAR_CAMERA_REQUEST_CODE -> {
                // The captured photo comes from photoState, not from the Intent, and a null result
                // skips the avatar change.
                Optional.ofNullable(userDataSettingsViewModel.photoState.takePhotoFromCamera()).ifPresent {
                    userDataSettingsViewModel.avatarSettings.avatarItemViewModel.onChangeAvatar(it.toString(), viewModel)
                }
            }
            CREATE_NEW_AVATAR_GALLERY_REQUEST_CODE -> {
                // A missing Intent or URI skips the change.
                data?.data?.toString()?.let {
                    userDataSettingsViewModel.avatarSettings.avatarItemViewModel.onChangeAvatar(it, viewModel)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        if (requestCode == SystemPermissionRequestCode.CAMERA.index) {
            // Builds a handler for this fragment and the shared photoState, which decides from
            // grantResults whether to launch the camera.
            userDataSettingsViewModel.cameraPermissionFactory.create(this, userDataSettingsViewModel.photoState).requestLaunchCamera(grantResults)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.trackScreen(Screen.PROFILE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (needsToUpdateToolbar) {
            updateActionBarTitle()
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Tracks visibility so that a hidden menu stops onViewCreated from changing the title.
        needsToUpdateToolbar = menuVisible
        if (menuVisible) {
            updateActionBarTitle()
        }
    }

    interface ComponentFactory {
        fun create(module: FragmentModule): UserDataSettingsFragment.InjectionComponent
    }

    interface InjectionComponent: ComponentBuilder<UserDataSettingsFragment>

    companion object {
        /**
         * Private codes that let onActivityResult tell a camera capture from a gallery pick.
         */
        private const val CREATE_NEW_AVATAR_CAMERA_REQUEST_CODE = 214
        private const val CREATE_NEW_AVATAR_GALLERY_REQUEST_CODE = 215
    }
}

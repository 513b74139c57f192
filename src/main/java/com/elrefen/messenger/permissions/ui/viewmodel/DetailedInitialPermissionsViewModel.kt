/*
 * Maps the initial permissions to DetailedPermission entries for display, keeping only each
 * permission's description and icon resources.
 */
package com.elrefen.messenger.permissions.ui.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.flow
import unnamed.DetailedPermission
import unnamed.GetInitialPermissionsData

internal class DetailedInitialPermissionsViewModel(
    val getInitialPermissionsData: GetInitialPermissionsData,
) : ViewModel() {
    /**
     * The flow is cold, so permissions are read when collection starts and each collector receives
     * one list.
     */
    val detailedPermissions = flow {
        emit(
            getInitialPermissionsData.permissions.value.map { permission ->
                DetailedPermission(
                    descriptionRes = permission.descriptionResource,
                    iconDrawableRes = permission.iconDrawableRes,
                )
            },
        )
    }

    class DetailedPermissionsHolder(val data: GetInitialPermissionsData)
}

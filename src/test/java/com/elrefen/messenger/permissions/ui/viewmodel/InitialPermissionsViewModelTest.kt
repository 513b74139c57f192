/*
 * A Robolectric test of which categories InitialPermissionsViewModel emits. It builds a repository
 * on the Robolectric application with three entries and grants one permission through the
 * application's shadow. It then takes the first list from initialPermissions and compares its
 * title resources, in order, with the expected categories.
 */
package com.elrefen.messenger.permissions.ui.viewmodel

import org.robolectric.RuntimeEnvironment
import com.elrefen.messenger.permissions.domain.InitialPermissionId
import com.elrefen.messenger.permissions.domain.PermissionCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GetInitialPermissionCategories
import unnamed.InitialPermissionData
import unnamed.PermissionsRepository

@RunWith(RobolectricTestRunner::class)
class InitialPermissionsViewModelTest {

    /**
     * Builds an entry with one permission and zero for both string resources; the test compares
     * only category titles, so those fields are left empty.
     */
    private fun data(id: InitialPermissionId, permission: String, vararg categories: PermissionCategory) =
        InitialPermissionData(id, setOf(permission), categories.toSet(), 0, 0, null)

    @Test
    fun grantedPermissionsDropOutAndCategoriesFollowThePermissionsOnce() {
        val context = RuntimeEnvironment.getApplication()
        // The grant is made before the flow is collected, so the contacts entry counts as already
        // granted.
        shadowOf(context).grantPermissions("android.permission.READ_CONTACTS")
        val repository = PermissionsRepository(
            context,
            listOf(
                data(InitialPermissionId.CONTACTS, "android.permission.READ_CONTACTS", PermissionCategory.CONTACTS),
                data(InitialPermissionId.NOTIFICATIONS, "android.permission.POST_NOTIFICATIONS", PermissionCategory.NOTIFICATIONS),
                data(InitialPermissionId.CALL_INTERCEPTOR, "android.permission.READ_PHONE_STATE", PermissionCategory.PHONE, PermissionCategory.NOTIFICATIONS),
            ),
        )

        // first() takes the first emitted list and ends the collection; runBlocking keeps the test
        // waiting until it does.
        val titles = runBlocking {
            InitialPermissionsViewModel(GetInitialPermissionCategories(repository)).initialPermissions.first()
        }.map { it.titleStringRes }

        // Contacts is granted; notifications comes first as the first permission still asked
        // names it, and appears once although two permissions name it.
        assertEquals(listOf(PermissionCategory.NOTIFICATIONS.titleRes, PermissionCategory.PHONE.titleRes), titles)
    }
}

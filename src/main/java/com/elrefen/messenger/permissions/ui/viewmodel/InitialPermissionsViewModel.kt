/*
 * Builds the list of permission categories for the initial permissions: every permission's
 * categories are merged, ordered by a comparator built from the same source, and mapped to icon,
 * title and description resources.
 */
package com.elrefen.messenger.permissions.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.elrefen.messenger.permissions.domain.PermissionCategory
import kotlinx.coroutines.flow.flow
import unnamed.GetInitialPermissionCategories
import unnamed.PermissionCategoryComparator
import unnamed.InitialPermissionViewModel

class InitialPermissionsViewModel(
    val getInitialPermissionCategories: GetInitialPermissionCategories,
) : ViewModel() {

    val initialPermissions = flow {
        // Union of the categories of all initial permissions
        val categories = getInitialPermissionCategories.permissions.value
            .fold(emptySet<PermissionCategory>()) { acc, permission -> permission.permissionsCategories + acc }

        // Each category appears once, so {A, B} and {B, C} merge to {A, B, C}; if there are no
        // permissions, an empty list is emitted.
        emit(
            categories.sortedWith(PermissionCategoryComparator(getInitialPermissionCategories)).map { category ->
                InitialPermissionViewModel(
                    category.iconDrawableRes,
                    category.titleRes,
                    category.descriptionRes,
                )
            },
        )
    }

    class PermissionCategoriesHolder(val data: GetInitialPermissionCategories)
}

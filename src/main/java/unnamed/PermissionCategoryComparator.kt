package unnamed

import com.elrefen.messenger.permissions.domain.PermissionCategory

/**
 * Orders categories by the first permission, in the data's order, that belongs to each; categories
 * of one permission, or of none, follow the fixed order of [PermissionCategories.categories].
 */
class PermissionCategoryComparator(
    private val getInitialPermissionCategories: GetInitialPermissionCategories,
) : Comparator<PermissionCategory> {
    override fun compare(first: PermissionCategory, second: PermissionCategory): Int {
        val permissions = getInitialPermissionCategories.permissions.value
        return compareValuesBy(
            first,
            second,
            { category -> permissions.indexOfFirst { category in it.permissionsCategories }.let { if (it < 0) Int.MAX_VALUE else it } },
            { category -> PermissionCategories.categories.indexOf(category) },
        )
    }
}

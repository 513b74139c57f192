/*
 * Maps each permission category to the string resources for its disclaimer title and description
 * and to a drawable resource for its icon, so a screen can render one entry per category from the
 * enum alone.
 */
package com.elrefen.messenger.permissions.domain

import unnamed.DrawableResourceIds
import unnamed.R

/**
 * All three properties are resource IDs, not resolved text or images, so a Context is needed to
 * turn them into content.
 */
enum class PermissionCategory(
    val titleRes: Int,
    val descriptionRes: Int,
    val iconDrawableRes: Int,
) {
    CONTACTS(
        titleRes = R.string.contacts_disclaimer_title,
        descriptionRes = R.string.contacts_disclaimer_description,
        iconDrawableRes = DrawableResourceIds.icn_permission_contacts,
    ),
    PHONE(
        titleRes = R.string.phone_disclaimer_title,
        descriptionRes = R.string.phone_disclaimer_description,
        iconDrawableRes = DrawableResourceIds.icn_permission_phone,
    ),
    LOCATION(
        titleRes = R.string.location_disclaimer_title,
        descriptionRes = R.string.location_disclaimer_description,
        iconDrawableRes = DrawableResourceIds.icn_permission_location,
    ),
    NOTIFICATIONS(
        titleRes = R.string.notifications_disclaimer_title,
        descriptionRes = R.string.notifications_disclaimer_description,
        iconDrawableRes = DrawableResourceIds.icn_permission_notifications,
    ),
}

/*
 * Header styles for the profile screen; ProfileActivity maps each one to a window background color
 * and a layout.
 */
package com.elrefen.messenger.settings.ui

enum class ProfileHeaderVariant {
	INVERSE,
	WHITE,
	ALTERNATIVE,
}

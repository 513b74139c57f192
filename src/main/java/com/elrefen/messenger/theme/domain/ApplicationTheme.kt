/*
 * Theme choices outside the storage layer; unlike ApplicationThemeNameDO, they carry no JSON
 * names.
 */
package com.elrefen.messenger.theme.domain

enum class ApplicationTheme {
    STANDARD,
    PROMINENT
}

/*
 * Divider styles that a card view model can report; FeaturedCardViewModel fixes NONE.
 */
package com.elrefen.explore.content.ui.viewmodel

enum class Divider {
    NONE,
    PARTIAL,
    FULL,
    FAT
}

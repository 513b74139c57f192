/*
 * Marks an amount fragment as either OK or in a WARNING state.
 */
package com.elrefen.accountwidget.domain

enum class AmountFragmentStatus {
    OK,
    WARNING,
}

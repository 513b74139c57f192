package com.elrefen.loyalty.subscriptionflow.data.network

/**
 * How many prizes of an experience the user may pick: none, one or several.
 */
enum class SelectionDto {
    NONE,
    SINGLE,
    MULTIPLE
}

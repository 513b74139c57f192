/*
 * Three selection modes: none, single or multiple.
 */
package com.elrefen.loyalty.subscriptionflow.data.repository

enum class SelectionData {
    NONE,
    SINGLE,
    MULTIPLE
}

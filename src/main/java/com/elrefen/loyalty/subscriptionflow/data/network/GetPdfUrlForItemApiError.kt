/*
 * Enum whose only constant is GENERIC, so a when over it has one branch.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

enum class GetPdfUrlForItemApiError {
    GENERIC
}

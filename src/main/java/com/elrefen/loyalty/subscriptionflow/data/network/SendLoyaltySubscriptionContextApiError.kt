package com.elrefen.loyalty.subscriptionflow.data.network

/**
 * Kinds of failure sending a loyalty subscription reports: TRANSIENT ones may be retried.
 */
enum class SendLoyaltySubscriptionContextApiError {
    GENERIC,
    TRANSIENT,
}

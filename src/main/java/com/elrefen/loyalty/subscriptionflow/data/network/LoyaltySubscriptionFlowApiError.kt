package com.elrefen.loyalty.subscriptionflow.data.network

/**
 * Kinds of failure the subscription flow network layer reports.
 */
internal enum class LoyaltySubscriptionFlowApiError {
  GENERIC,
  TRANSIENT,
  UNAUTHORIZED,
}

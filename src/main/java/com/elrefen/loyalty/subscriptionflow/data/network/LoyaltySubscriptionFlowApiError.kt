/*
 * Three payload-free error kinds for the subscription flow API.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

enum class LoyaltySubscriptionFlowApiError {
  GENERIC,
  TRANSIENT,
  UNAUTHORIZED,
}

/*
 * Two failure kinds for explore detail calls: TRANSIENT or GENERIC.
 */
package com.elrefen.explore.detail.network

internal enum class ExploreDetailApiError {
  TRANSIENT, GENERIC
}

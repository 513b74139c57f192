/*
 * Three-way status value, with UNKNOWN alongside the enabled and disabled cases.
 */
package com.elrefen.messenger.start.domain

enum class StartTabStatus {
  ENABLED, DISABLED, UNKNOWN
}

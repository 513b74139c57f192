/*
 * Turns any exception it receives into EmptyToken, never rethrowing it.
 */
package com.elrefen.messenger.notifications.fcm.domain

import unnamed.EmptyToken

internal object GetPushTokenAsyncErrorHandler : (Exception) -> Any {
  override fun invoke(p1: Exception): Any = EmptyToken
}

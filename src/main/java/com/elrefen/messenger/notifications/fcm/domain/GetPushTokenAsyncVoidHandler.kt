/*
 * Accepts a Void value and does nothing with it.
 */
package com.elrefen.messenger.notifications.fcm.domain

internal object GetPushTokenAsyncVoidHandler : (Void) -> Unit {
  override fun invoke(p1: Void) {}
}

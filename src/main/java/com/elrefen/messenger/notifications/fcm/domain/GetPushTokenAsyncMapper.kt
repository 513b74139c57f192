/*
 * Returns its nullable string argument unchanged, so null stays null.
 */
package com.elrefen.messenger.notifications.fcm.domain

internal object GetPushTokenAsyncMapper : (String?) -> String? {
  override fun invoke(p1: String?): String? = p1
}

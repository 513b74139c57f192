/*
 * Returns its input unchanged, mapping a dismissed flag to the cancelled flag.
 */
package com.elrefen.inbox.banner.domain

internal object HasBeenCancelledTransform : (Boolean) -> Boolean {
  override fun invoke(hasBeenDismissed: Boolean): Boolean {
    return hasBeenDismissed
  }
}

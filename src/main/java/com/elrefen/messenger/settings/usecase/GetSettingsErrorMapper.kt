/*
 * Maps every ErrorInfo to a new Exception with no message, whatever its content.
 */
package com.elrefen.messenger.settings.usecase

import unnamed.ErrorInfo

internal object GetSettingsErrorMapper : (ErrorInfo) -> Exception? {
  override fun invoke(it: ErrorInfo): Exception? {
    return Exception()
  }
}

/*
 * Enumerates three input kinds: text, phone number and password.
 */
package com.elrefen.support.diagnostics.domain

enum class InputType {
  TEXT,
  PHONE_NUMBER,
  PASSWORD
}

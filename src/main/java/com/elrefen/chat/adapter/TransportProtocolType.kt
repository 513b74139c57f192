/*
 * Two transport protocol values, HIGHWAY and NONE; the companion object declares no members here.
 */
package com.elrefen.chat.adapter

enum class TransportProtocolType {
  HIGHWAY, NONE;

  companion object
}

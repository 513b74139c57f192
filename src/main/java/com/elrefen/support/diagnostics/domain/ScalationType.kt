/*
 * The SCALE_ constants hold strings matching SUPPORT_CHAT and TICKET_CREATED; NONE has none.
 */
package com.elrefen.support.diagnostics.domain

enum class ScalationType {
  SUPPORT_CHAT,
  TICKET_CREATED,
  NONE;

  companion object {
    const val SCALE_SUPPORT_CHAT = "supportChat"
    const val SCALE_TICKET_CREATED = "ticketCreated"
  }
}

/*
 * Records whether a ticket came from the support chat or from ticket creation.
 */
package com.elrefen.support.ticketing.domain

enum class TicketOrigin {
  SUPPORT_CHAT,
  CREATE_TICKET;

  companion object
}

/*
 * Serializable summary of one support ticket, whose unread flag can be changed in place.
 */
package com.elrefen.support.ticketing.domain

import java.io.Serializable

data class Ticket(
  val id: String,
  val dateInfo: String?,
  val title: String,
  val status: TicketStatus,
  val origin: TicketOrigin,
  var hasUnreadUpdates: Boolean
) : Serializable

/*
 * Serializable ticket status that pairs a name string with one of five types, plus a constant
 * closed string.
 */
package com.elrefen.support.ticketing.domain

import java.io.Serializable

data class TicketStatus(
  val name: String,
  val type: Type
) : Serializable {
  enum class Type {
    OPEN,
    STANDBY,
    PENDING,
    CLOSED,
    UNKNOWN;

    companion object {
      const val CLOSED_VALUE = "closed"
    }
  }
}

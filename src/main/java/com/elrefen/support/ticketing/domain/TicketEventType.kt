/*
 * Enumerates ticket event kinds; UserEventsUpdateHandler attaches user data to events of type
 * USER.
 */
package com.elrefen.support.ticketing.domain

enum class TicketEventType {
  RECEIVED,
  STAND_BY,
  PENDING,
  TECHNICAL,
  IS_CLOSING_PROCESS,
  CLOSED,
  OB,
  USER,
  UNKNOWN;

  companion object
}

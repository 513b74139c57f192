/*
 * Ticket statuses, each pairing a tag style code with a label string resource. OPEN and
 * IN_PROGRESS share style 1.
 */
package com.elrefen.support.area.domain

import unnamed.R

enum class TicketStatus(
    val tagStyle: Int,
    val tagText: Int
) {
    OPEN(1, R.string.support_area_ticket_status_open),
    IN_PROGRESS(
        1,
        R.string.support_area_ticket_status_in_progress
    ),
    RESOLVED(
        3,
        R.string.support_area_ticket_status_resolved
    );

    companion object
}

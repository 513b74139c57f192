/*
 * Reasons a diagnostics request can fail, plus UNKNOWN. The companion holds string keys for the
 * first five reasons, and UNKNOWN has no key.
 */
package com.elrefen.support.diagnostics.data

enum class FailureReasonData {
    SHOULD_CALL_SUPPORT,
    NOT_PRODUCT_OWNER,
    EXISTING_INCIDENT,
    MOBILE_DATA_EXHAUSTED,
    TICKET_DUPLICATED,
    UNKNOWN;

    companion object {
        const val SHOULD_CALL_SUPPORT_KEY = "shouldCallSupport"
        const val NOT_PRODUCT_OWNER_KEY = "notProductOwner"
        const val EXIST_INCIDENT_KEY = "existIncident"
        const val MOBILE_DATA_EXHAUSTED_KEY = "mobileDataExhausted"
        const val TICKET_DUPLICATED_KEY = "ticketDuplicated"
    }
}

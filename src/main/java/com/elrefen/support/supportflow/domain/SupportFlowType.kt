/*
 * Pairs each support flow kind with its fixed string key.
 */
package com.elrefen.support.supportflow.domain

enum class SupportFlowType(val flowTypeKey: String) {
    TICKETING_FLOW("ticketingFlow"),
    START_SUPPORT_CHAT_FLOW("supportChatFlow")
}

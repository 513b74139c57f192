/*
 * Enumerates the outcomes of a support chat start, from success and waiting to the error cases.
 */
package com.elrefen.support.chat.domain

enum class StartSupportChatResult {
    ERROR_CUSTOMER_CARE_CHAT_FEATURE_DISABLED,
    WAITING_FOR_CONVERSATION,
    GENERIC_ERROR,
    GENERIC_SUCCESS,
    ALREADY_STARTED_CONVERSATION,
    NOT_AVAILABLE,
    OUT_OF_HOURS
}

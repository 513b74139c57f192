/*
 * Lists the outcomes of starting a support chat, each paired with the lowercase string in value
 * that identifies it.
 */
package com.elrefen.support.chat.data

enum class StartSupportChatResultData(val value: String) {
    ERROR_CUSTOMER_CARE_CHAT_FEATURE_DISABLED("disabled"),
    WAITING_FOR_CONVERSATION("waiting"),
    GENERIC_ERROR("error"),
    GENERIC_SUCCESS("success"),
    ALREADY_STARTED_CONVERSATION("started"),
    NOT_AVAILABLE("not_available"),
    OUT_OF_HOURS("out_of_working_hours")
}

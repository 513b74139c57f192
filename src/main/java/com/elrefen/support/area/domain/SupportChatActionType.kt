/*
 * Actions a support chat entry can trigger, plus an UNKNOWN value.
 */
package com.elrefen.support.area.domain

enum class SupportChatActionType {
    OPEN_SUPPORT_CONVERSATION,
    START_SUPPORT_FLOW,
    UNKNOWN;

    companion object
}
